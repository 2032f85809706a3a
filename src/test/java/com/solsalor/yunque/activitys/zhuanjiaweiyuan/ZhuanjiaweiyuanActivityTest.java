/*
 * Starts ZhuanjiaweiyuanActivity directly. BackendStandIn answers the constants route with one
 * committee name and the expert-list route with member rows. Each poll pass merges the screen's
 * visible texts with texts read by binding every adapter position of consult_res_list into a fresh
 * holder, so rows not yet laid out still count. rowCount keeps the last adapter size for the
 * failure messages.
 */
package com.solsalor.yunque.activitys.zhuanjiaweiyuan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.host.Screens;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The expert committee, as the home grid menu starts it, shows a tab per committee and its experts. */
@RunWith(RobolectricTestRunner.class)
public class ZhuanjiaweiyuanActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("POST", "app/constants/constants", "{\"constants\":[{\"no\":1,\"value\":\"高血压专委会\"}]}");
        // The second test registers a list for the same route that still contains this first
        // member, so the first test's checks hold in either order.
        BackendStandIn.put("POST", "app/PICAPExpertCommitteeServiceImpl/listAllExpertCommitees", "{\"pdModelList\":[{\"name\":\"李专家\",\"title\":\"主任医师\",\"unit\":\"人民医院\",\"expert_type\":1,\"expert_type_tx\":\"主任委员\"}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    /** The texts of the list's rows, bound through its adapter (the generated layouts are flat). */
    private static int rowCount = -1;

    /**
     * Returns an empty list while the list or its adapter is missing; rowCount then stays -1 until
     * an adapter is found. Otherwise it records the item count and binds each position into a
     * newly created holder, collecting every text under it.
     */
    private static List<String> rows(Activity page, int listId) {
        List<String> out = new ArrayList<>();
        RecyclerView list = page.findViewById(listId);
        if (list == null || list.getAdapter() == null) return out;
        RecyclerView.Adapter adapter = list.getAdapter();
        rowCount = adapter.getItemCount();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // The holder is created with the list as parent, using each position's own view type,
            // so every position inflates the layout its adapter gives it.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            collect(holder.itemView, out);
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A TextView's text is added before any children are visited, and groups are walked
        // depth-first, so texts come out in layout order.
        if (v instanceof TextView && ((TextView) v).getText() != null) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void showsCommitteeAndExperts() throws Exception {
        Screens.bindPlayService();
        Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ZhuanjiaweiyuanActivity.class));
        List<String> texts = null;
        // Up to 50 passes, 100 ms apart, about five seconds in all.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            texts = Screens.visibleTexts(page);
            texts.addAll(rows(page, com.solsalor.yunque.R.id.consult_res_list));
            // Stops early once the committee tab from constants and the member's name and unit
            // from the list are all present.
            if (texts.contains("李专家") && texts.contains("高血压专委会") && texts.contains("人民医院")) break;
            Thread.sleep(100);
        }
        assertTrue(texts + " rows " + rowCount + " " + BackendStandIn.requests(), texts.contains("高血压专委会"));
        assertTrue(texts + " rows " + rowCount + " " + BackendStandIn.requests(), texts.contains("李专家"));
        assertTrue(texts + " rows " + rowCount + " " + BackendStandIn.requests(), texts.contains("人民医院"));
    }

    /** A committee member of type 2 whose type text the server leaves out still gets a row. */
    @Test
    public void showsAnExpertWithoutTypeText() throws Exception {
        // The second member has expert_type 2 and no expert_type_tx or title, so its row must be
        // built without them.
        BackendStandIn.put("POST", "app/PICAPExpertCommitteeServiceImpl/listAllExpertCommitees", "{\"pdModelList\":["
                + "{\"name\":\"李专家\",\"title\":\"主任医师\",\"unit\":\"人民医院\",\"expert_type\":1,\"expert_type_tx\":\"主任委员\"},"
                + "{\"name\":\"王专家\",\"unit\":\"市医院\",\"expert_type\":2}]}");
        Screens.bindPlayService();
        Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ZhuanjiaweiyuanActivity.class));
        List<String> texts = null;
        // Ends as soon as the second member's name appears, or after 50 passes.
        for (int i = 0; i < 50 && (texts == null || !texts.contains("王专家")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            texts = Screens.visibleTexts(page);
            texts.addAll(rows(page, com.solsalor.yunque.R.id.consult_res_list));
            Thread.sleep(100);
        }
        assertTrue(texts + " rows " + rowCount + " " + BackendStandIn.requests(), texts.contains("王专家") && texts.contains("市医院"));
    }
}
