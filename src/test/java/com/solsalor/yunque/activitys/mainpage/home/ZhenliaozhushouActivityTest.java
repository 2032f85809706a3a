/*
 * Starts ZhenliaozhushouActivity directly and polls until both symptom names from the registered
 * POST reply and a "查看更多" text are found. It looks among the page's visible texts and in the rv
 * list's rows, rendered by hand. Then it checks that the symptom POST was made.
 */
package com.solsalor.yunque.activitys.mainpage.home;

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

/** The diagnosis assistant, as the workstation menu (B2001) starts it, shows the symptoms the server sends as chips. */
@RunWith(RobolectricTestRunner.class)
public class ZhenliaozhushouActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // Two symptoms, both unchecked; their names are the texts the chips must show.
        BackendStandIn.put("POST", "medical/common/symptom", "{\"symptomList\":[{\"id\":3,\"name\":\"头晕\",\"checked\":false},{\"id\":7,\"name\":\"胸闷\",\"checked\":false}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    /**
     * Renders every adapter position through a fresh holder, so rows that are off screen or not
     * yet laid out still count; a missing list or adapter gives an empty list rather than an
     * error.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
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
     * Depth-first, parent before children, so a row's texts come out in view order; views that are
     * not text add nothing.
     */
    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText() != null) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void showsSymptomChips() throws Exception {
        Screens.bindPlayService();
        Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ZhenliaozhushouActivity.class));
        List<String> texts = null;
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            texts = Screens.visibleTexts(page);
            // Visible texts alone can miss rows the list has not laid out yet, so the rendered
            // rows are added; texts is rebuilt from scratch each round.
            texts.addAll(rows(page.findViewById(com.solsalor.yunque.R.id.rv)));
            if (texts.contains("胸闷") && texts.contains("头晕") && texts.contains("查看更多")) break;
            Thread.sleep(100);
        }
        // texts is always set here because the loop body runs at least once; on failure the
        // message shows what was found and every request.
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("头晕") && texts.contains("胸闷") && texts.contains("查看更多"));
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("POST medical/common/symptom"));
    }
}
