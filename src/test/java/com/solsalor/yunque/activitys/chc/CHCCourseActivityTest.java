/*
 * Robolectric test that CHCCourseActivity, started with title and content extras, shows the
 * backend's course in its chcFragment1 tab. rows() finds that fragment among the page's fragments,
 * binds every adapter position and reads the texts through collect(). The test polls this until
 * both the course name and its join count appear.
 */
package com.solsalor.yunque.activitys.chc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.R;
import com.solsalor.yunque.host.Screens;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The CHC course page, as homeEventModule's M027 entry starts it (title and content), lists the CHC courses the server sends. */
@RunWith(RobolectricTestRunner.class)
public class CHCCourseActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // One course with joinNum 30, which the row is expected to show as its learner count.
        BackendStandIn.put("GET", "contents/courses/chc/list", "{\"courseList\":[{\"courseId\":11,\"courseName\":\"全科医学基础\",\"joinNum\":30,\"favorNum\":2}]}");
        // The v2 list is answered with no courses, so the only course the test can find comes from
        // the first list.
        BackendStandIn.put("GET", "contents/courses/v2/chc/list", "{\"courseList\":[]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    /**
     * Depth-first text walk that adds a TextView's text before its children's and skips null text.
     */
    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText() != null) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The rows of the first tab's list, bound through its adapter (the generated layouts are flat). */
    private static List<String> rows(Activity page) {
        List<String> out = new ArrayList<>();
        for (Fragment f : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            // Skips other fragments, and skips a chcFragment1 whose view is not created yet, so
            // the result stays empty until the tab exists.
            if (!(f instanceof chcFragment1) || f.getView() == null) continue;
            RecyclerView list = f.getView().findViewById(R.id.recyclerview);
            if (list == null || list.getAdapter() == null) continue;
            for (int r = 0; r < list.getAdapter().getItemCount(); r++) {
                // Binds each position into a new holder instead of reading laid-out rows, so rows
                // are read whether or not the list has been laid out.
                RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(r));
                list.getAdapter().bindViewHolder(holder, r);
                collect(holder.itemView, out);
            }
        }
        return out;
    }

    @Test
    public void listsChcCourses() throws Exception {
        Screens.bindPlayService();
        Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CHCCourseActivity.class).putExtra("title", "CHC课程").putExtra("content", "社区卫生服务中心课程"));
        List<String> texts = new ArrayList<>();
        // texts starts empty, so the first check always enters the loop. The loop ends once both
        // the name and the count are present, or after 50 rounds.
        for (int i = 0; i < 50 && !(texts.contains("全科医学基础") && texts.contains("学习：30人")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            texts = rows(page);
            Thread.sleep(100);
        }
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("全科医学基础"));
        assertTrue(texts.toString(), texts.contains("学习：30人"));
    }
}
