/*
 * Dispatches an M001 entry from a real MainPageActivity and follows the started activity to
 * GaoweiCourseActivity. It then polls the course list until the named course is bound. The
 * validation answer returns highRisk 1 and diseaseId 12, and the course answer returns a single
 * course with chapterSum 4.
 */
package com.solsalor.yunque.activitys.gaoweixiangmu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSONObject;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.activitys.mainpage.home.DispatchEventByModuleCode;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.host.Screens;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home floor's M001 entry checks the high-risk project and opens its course list. */
@RunWith(RobolectricTestRunner.class)
public class GaoweiCourseActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        BackendStandIn.put("POST", "app/PICAAppProjectServiceImpl/validateHighRiskNew", "{\"highRisk\":1,\"diseaseId\":12}");
        BackendStandIn.put("POST", "contents/courses/newHighRiskCourseList", "{\"courseList\":[{\"courseId\":9,\"courseName\":\"高危人群筛查\",\"chapterSum\":4}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    /**
     * Depth-first text walk over a bound row: TextViews with non-null text are appended, then each
     * ViewGroup child is visited in order.
     */
    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText() != null) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void m001OpensHighRiskCourses() throws Exception {
        Screens.bindPlayService();
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        JSONObject entry = new JSONObject();
        entry.put("modeCode", "M001");
        entry.put("jsonString", new com.alibaba.fastjson.JSONArray());
        new DispatchEventByModuleCode(main, true).dispathcEvent(entry);
        Activity page = Screens.followTo(main, GaoweiCourseActivity.class, 5000);
        assertTrue(page + " " + BackendStandIn.requests(), page instanceof GaoweiCourseActivity);
        List<String> texts = new ArrayList<>();
        // Stops as soon as the course appears, or after 50 passes. Each pass idles the main looper
        // and sleeps 100 ms, giving the course request about five seconds.
        for (int i = 0; i < 50 && !texts.contains("高危人群筛查"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Cleared on every pass, so only the texts from the latest binding count.
            texts.clear();
            RecyclerView list = page.findViewById(2131297065);
            for (int r = 0; r < list.getAdapter().getItemCount(); r++) {
                // A fresh holder is bound for each position, so the rows are read without laying
                // the list out.
                RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(r));
                list.getAdapter().bindViewHolder(holder, r);
                collect(holder.itemView, texts);
            }
            Thread.sleep(100);
        }
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("高危人群筛查"));
    }
}
