/*
 * Runs the hypertension project screen under Robolectric and checks that course and experience
 * rows reach its two lists. BackendStandIn is started once before all tests and stopped after
 * them, so the three GET answers registered in startBackend hold for every test. The test polls
 * because the rows may not be there when the screen first starts. Each round drains the main
 * looper, re-reads both lists through rows, and stops as soon as every expected text is present.
 */
package com.solsalor.yunque.activitys.gaoxueya;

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

/** The hypertension project page shows the project's courses and the doctors' experiences the server sends. */
@RunWith(RobolectricTestRunner.class)
public class GxyProjectActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // chapterSum 5 is what the course row is expected to show as 共5章, which the test checks
        // below.
        BackendStandIn.put("GET", "app/diseases/hypertensions", "{\"courseList\":[{\"courseId\":7,\"courseName\":\"高血压基层诊疗\",\"chapterSum\":5}]}");
        // Gives the icons request an answer with no entries.
        BackendStandIn.put("GET", "app/hypertensions/icons", "{\"indexPageList\":[]}");
        // The experience's name is the text checked on screen; its introduction is not asserted.
        BackendStandIn.put("GET", "app/experiences", "{\"dmeList\":[{\"id\":3,\"name\":\"社区随访经验\",\"introduction\":\"三年随访\"}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    /** The texts of a list's rows, bound through its adapter (the generated layouts are flat). */
    static List<String> rows(Activity page, int listId) {
        List<String> out = new ArrayList<>();
        RecyclerView list = page.findViewById(listId);
        // The adapter must already be set by the time this runs, since its item count is read
        // straight away.
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position gets a fresh holder of its view type, created and bound directly, so
            // the texts are read without the RecyclerView ever being measured or laid out.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            collect(holder.itemView, out);
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Depth first: a TextView's own text is added before its children's, and null texts are
        // skipped, so the order of the list follows the view tree.
        if (v instanceof TextView && ((TextView) v).getText() != null) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void showsCoursesAndExperiences() throws Exception {
        Screens.bindPlayService();
        Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), GxyProjectActivity.class));
        List<String> texts = new ArrayList<>();
        // At most 50 rounds of about 100 ms, roughly five seconds, ending early once all three
        // texts appear; after the loop the assertions decide.
        for (int i = 0; i < 50 && !(texts.contains("高血压基层诊疗") && texts.contains("共5章") && texts.contains("社区随访经验")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // texts is replaced each round, not appended to, so texts from earlier rounds never
            // count.
            texts = rows(page, R.id.course_recycle);
            texts.addAll(rows(page, R.id.experience_recycle));
            Thread.sleep(100);
        }
        // The message carries the collected texts and the requests the backend saw, showing
        // whether a call was never made or a row never appeared.
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("高血压基层诊疗"));
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("共5章"));
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("社区随访经验"));
    }
}
