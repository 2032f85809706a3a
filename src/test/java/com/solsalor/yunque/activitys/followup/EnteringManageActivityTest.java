/*
 * Opens enrolment by calling the follow-up menu listener for position 1, then checks the list and
 * the status tab taken from P216. The second test removes P216 from the constants answer so there
 * are no status tabs. It opens the time popup, picks the first entry, and checks that the label
 * changes and the activity keeps running. Constants are a class-wide answer, so that test saves
 * the original before changing it and restores it in finally.
 */
package com.solsalor.yunque.activitys.followup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.R;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Enrolment, opened from the follow-up management menu, shows the status tabs and the enrolled residents. */
@RunWith(RobolectricTestRunner.class)
public class EnteringManageActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // P216 has two entries, no 0 全部 and no 1 待录入, and the test expects 待录入 among the texts.
        BackendStandIn.put("GET", "basic-data/constants", "{\"P218\":[{\"no\":1,\"value\":\"今天\"}],\"P216\":[{\"no\":0,\"value\":\"全部\"},{\"no\":1,\"value\":\"待录入\"}]}");
        BackendStandIn.put("POST", "followup/entering/list", "{\"count\":1,\"enteringDtos\":[{\"nickname\":\"李梅\",\"fuPlanId\":2}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void listsEnrolments() throws Exception {
        Screens.bindPlayService();
        Activity menu = Screens.start(new Intent(RuntimeEnvironment.getApplication(), FollowUpManageActivity.class));
        RecyclerView items = menu.findViewById(R.id.rv_list);
        BaseQuickAdapter adapter = (BaseQuickAdapter) items.getAdapter();
        // Position 1 is the enrolment entry; position 0 opens appointments in the other follow-up
        // test.
        adapter.getOnItemClickListener().onItemClick(adapter, items, 1);
        Activity page = Screens.followTo(menu, EnteringManageActivity.class, 3000);
        assertTrue(page.toString(), page instanceof EnteringManageActivity);
        ListTexts.waitFor(() -> ListTexts.of(page).contains("李梅"), () -> ListTexts.of(page) + " " + BackendStandIn.requests());
        List<String> texts = ListTexts.of(page);
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("李梅"));
        assertTrue(texts.toString(), texts.contains("待录入"));
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("POST followup/entering/list"));
    }

    @Test
    public void timeFilterWithoutStatusTabsKeepsTheScreen() throws Exception {
        String constants = BackendStandIn.get("GET", "basic-data/constants");
        BackendStandIn.put("GET", "basic-data/constants", "{\"P218\":[{\"no\":1,\"value\":\"今天\"}]}");
        try {
            Screens.bindPlayService();
            Activity menu = Screens.start(new Intent(RuntimeEnvironment.getApplication(), FollowUpManageActivity.class));
            RecyclerView items = menu.findViewById(R.id.rv_list);
            BaseQuickAdapter adapter = (BaseQuickAdapter) items.getAdapter();
            adapter.getOnItemClickListener().onItemClick(adapter, items, 1);
            Activity page = Screens.followTo(menu, EnteringManageActivity.class, 3000);
            // The time row opens a popup, whose list is read from the application shadow rather
            // than from the page.
            page.findViewById(R.id.rl_time).performClick();
            RecyclerView times = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_list);
            BaseQuickAdapter timeAdapter = (BaseQuickAdapter) times.getAdapter();
            // The popup list fills from the constants request, so the test waits until its adapter
            // holds at least one item before clicking.
            ListTexts.waitFor(() -> timeAdapter.getData().size() > 0, BackendStandIn::requests);
            timeAdapter.getOnItemClickListener().onItemClick(timeAdapter, times, 0);
            // The picked value 今天 must become the time label, and with no P216 tabs the page must
            // not finish.
            assertEquals("今天", ((TextView) page.findViewById(R.id.tv_time)).getText().toString());
            assertTrue(page.toString(), !page.isFinishing());
        } finally {
            // Restored even when an assertion fails, so the other test still sees both status
            // entries.
            BackendStandIn.put("GET", "basic-data/constants", constants);
        }
    }
}
