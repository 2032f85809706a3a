/*
 * Starts the online exam's start page for exam 12 and checks that both the start-page answer and
 * the record list reach the screen. Two GET answers are registered once for the class. The test
 * then polls the main looper and joins the screen's visible texts with the texts of every row
 * bound in the record list. It stops when the welcome line, notice, start button and record
 * summary all appear.
 */
package com.solsalor.yunque.activitys.exammodule;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.host.Screens;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An online exam's start page shows the exam, its notice and the earlier attempts the server sends. */
@RunWith(RobolectricTestRunner.class)
public class ExamPreActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "onlineexam/getStartPage", "{\"id\":12,\"onlineExamName\":\"高血压诊疗考核\",\"strNotice\":\"限时60分钟\",\"status\":0,\"paperId\":4,\"onlineExamUserResultId\":9}");
        // The record has titleCount 17 of titleTotleCount 20, and the test expects the row to read
        // 错3题, the difference of the two.
        BackendStandIn.put("GET", "onlineexam/getRecord", "{\"totleCount\":1,\"list\":[{\"id\":8,\"onlineExamId\":12,\"paperId\":4,\"createdTime\":1700000000000,\"standardResult\":\"合格\",\"titleCount\":17,\"titleTotleCount\":20}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    /**
     * Binds each adapter position into a fresh view holder instead of reading laid-out children,
     * so rows are read even when the list has never been measured. Returns an empty list while the
     * view or its adapter is missing, which lets the polling loop call it before the data arrives.
     */
    static List<String> rows(Activity page, int listId) {
        List<String> out = new ArrayList<>();
        RecyclerView list = page.findViewById(listId);
        if (list == null || list.getAdapter() == null) return out;
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            collect(holder.itemView, out);
        }
        return out;
    }

    /**
     * Depth-first walk that appends the text of every TextView, empty ones included, in view
     * order.
     */
    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText() != null) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void showsStartPageAndRecords() throws Exception {
        Screens.bindPlayService();
        Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ExamPreActivity.class).putExtra("onlineExamId", 12));
        List<String> texts = null;
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            texts = Screens.visibleTexts(page);
            texts.addAll(rows(page, 2131298937));
            // Stops early only when all four texts are present; otherwise, after 50 passes of
            // about 100 ms each, the assertions report what was seen.
            if (texts.contains("错3题") && texts.contains("欢迎参加高血压诊疗考核") && texts.contains("限时60分钟") && texts.contains("开始考试")) break;
            Thread.sleep(100);
        }
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("欢迎参加高血压诊疗考核") && texts.contains("限时60分钟") && texts.contains("开始考试"));
        assertTrue(texts.toString(), texts.contains("错3题"));
    }
}
