/*
 * Opens My courses through its ARouter route, the way the app does, and polls until the tab counts
 * and both course lists show the data registered on BackendStandIn. The responses are registered
 * once for the class in the BeforeClass method. listTexts lays out a tab fragment's RecyclerView
 * at a fixed large size so that its rows exist. collect then walks those views and gathers their
 * text.
 */
package com.solsalor.yunque.activitys.mainpage;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.activitys.mainpage.lession.myLessionFinishFragment;
import com.solsalor.yunque.activitys.mainpage.lession.myLessionFragment;
import com.solsalor.yunque.host.Screens;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My courses, opened by its route as the Me tab and Home open it, shows the counts and each tab's courses. */
@RunWith(RobolectricTestRunner.class)
public class MyCourseActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // onStudyCount 1 and certificateCount 0 become the tab labels 学习中(1) and 已获证(0) that the
        // poll waits for.
        BackendStandIn.put("GET", "contents/courses/num", "{\"onStudyCount\":1,\"studiedCount\":1,\"certificateCount\":0}");
        // One course sits in studyList and one in finishList, and each is expected only in its own
        // tab's list.
        BackendStandIn.put("GET", "contents/courses/mys", "{\"studyList\":[{\"courseId\":7,\"courseName\":\"高血压规范诊疗\",\"chapterSum\":3,\"courseProgress\":0.5}],"
                + "\"finishList\":[{\"courseId\":8,\"courseName\":\"糖尿病管理\",\"chapterSum\":2,\"courseProgress\":1}],\"certificateList\":[]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void showsCountsAndCourses() throws Exception {
        // Navigation without a context starts the screen from the application, so the intent is
        // read from the application's shadow.
        ARouter.getInstance().build("/me/my_course").navigation();
        Intent next = null;
        // Retries up to 50 times, 100 ms apart, idling the looper each time, because the route's
        // start may be posted rather than immediate.
        for (int i = 0; i < 50 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) Thread.sleep(100);
        }
        MyCourseActivity page = (MyCourseActivity) Screens.start(next);
        List<String> texts = null;
        // Up to 60 tries at 100 ms, about 6 s. The loop breaks once all four conditions hold, and
        // the assertions after it re-check them so that a timeout reports what was actually seen.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            texts = Screens.visibleTexts(page);
            if (texts.contains("学习中(1)") && texts.contains("已获证(0)") && listTexts(page, myLessionFragment.class).contains("高血压规范诊疗")
                    && listTexts(page, myLessionFinishFragment.class).contains("糖尿病管理")) break;
            Thread.sleep(100);
        }
        assertTrue(texts.toString(), texts.contains("学习中(1)") && texts.contains("已获证(0)"));
        assertTrue(listTexts(page, myLessionFragment.class).toString(), listTexts(page, myLessionFragment.class).contains("高血压规范诊疗"));
        assertTrue(listTexts(page, myLessionFinishFragment.class).toString(), listTexts(page, myLessionFinishFragment.class).contains("糖尿病管理"));
    }

    /** The texts of the tab page's list, laid out at a big size (generated layouts are flat). */
    private static List<String> listTexts(MyCourseActivity page, Class<?> tab) {
        // Skips fragments of other types and any whose view is not created yet. When none match,
        // the result is empty, so the poll keeps waiting instead of failing.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (!tab.isInstance(f) || f.getView() == null) continue;
            RecyclerView list = f.getView().findViewById(com.solsalor.common.R.id.rv_data);
            // Measures exactly 1080 by 4000 pixels and lays out, so the RecyclerView creates its
            // child rows. Without a layout it has no children and collect finds no text.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            List<String> out = new ArrayList<>();
            collect(list, out);
            return out;
        }
        return new ArrayList<>();
    }

    private static void collect(View v, List<String> out) {
        // Walks depth-first, so texts come out in child order within each row.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
