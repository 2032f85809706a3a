/*
 * Robolectric test that DoctorCertificationTestActivity turns the initQuery reply into list rows
 * and shows each step's status text. rows() does not read laid-out views; it binds every adapter
 * position into a fresh view holder, and collect() walks that holder's views. The test polls this
 * until all four status texts are found.
 */
package com.solsalor.yunque.activitys.certificationexam;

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

/** The doctor certification test shows each step (placement exam, courses, test, certificate) with the status the server sends. */
@RunWith(RobolectricTestRunner.class)
public class DoctorCertificationTestActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // Each of the four steps has a different status. The certification test sends its text
        // under message rather than statusMessage.
        BackendStandIn.put("POST", "app/PICADoctorChannelServiceImpl/initQuery", "{\"baseTest\":{\"status\":2,\"statusMessage\":\"摸底考试已完成\"},"
                + "\"necessaryCourse\":{\"status\":1,\"statusMessage\":\"必修课程学习中\"},\"certificationTest\":{\"status\":1,\"testStatus\":1,\"message\":\"认证考试未开始\"},"
                + "\"certificate\":{\"status\":1,\"statusMessage\":\"证书未申请\"}}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    /**
     * Returns an empty list while the list or its adapter is missing, so the caller can poll it
     * before data arrives.
     */
    static List<String> rows(Activity page, int listId) {
        List<String> out = new ArrayList<>();
        RecyclerView list = page.findViewById(listId);
        if (list == null || list.getAdapter() == null) return out;
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Drives the adapter directly for each position, independent of the RecyclerView's
            // layout, so every row is read whether or not it would be on screen. The holders are
            // never attached to the list.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            collect(holder.itemView, out);
        }
        return out;
    }

    /**
     * Depth-first walk: a TextView's text is added before its children's, so texts follow view
     * order. TextViews with null text are skipped.
     */
    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText() != null) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void showsSteps() throws Exception {
        Screens.bindPlayService();
        Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), DoctorCertificationTestActivity.class));
        List<String> texts = null;
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            texts = rows(page, com.solsalor.yunque.R.id.certification_list);
            // Exits early only when all four status texts are present. Otherwise it runs up to 50
            // rounds of about 100 ms.
            if (texts.contains("摸底考试已完成") && texts.contains("必修课程学习中") && texts.contains("认证考试未开始") && texts.contains("证书未申请")) break;
            Thread.sleep(100);
        }
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("摸底考试已完成") && texts.contains("必修课程学习中") && texts.contains("认证考试未开始") && texts.contains("证书未申请"));
    }
}
