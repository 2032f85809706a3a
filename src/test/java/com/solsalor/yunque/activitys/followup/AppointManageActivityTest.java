/*
 * Drives the appointment screens under Robolectric against BackendStandIn, which startBackend
 * fills with a constants answer and one appointed entry before any test, and stopBackend shuts
 * after all of them. listsAppointments goes from the follow-up menu's first row to
 * AppointManageActivity and waits for the resident 李梅. It then opens that row's more popup and
 * checks that the popup's second button starts ChangeAppointActivity. The filter test sets the
 * list entry to null so it can wait for the picker's own request and check the page size that
 * request asks for.
 */
package com.solsalor.yunque.activitys.followup;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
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

/** Appointments, opened from the follow-up management menu, show the status tabs and the appointed residents; a row's "more" popup offers its actions in words, and changing the appointment opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class AppointManageActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // The constants answer carries 待预约 under P215, and the test later expects that word among
        // the page's texts.
        BackendStandIn.put("GET", "basic-data/constants", "{\"P218\":[{\"no\":1,\"value\":\"今天\"}],\"P215\":[{\"no\":1,\"value\":\"待预约\"}]}");
        // A single appointed entry with nickname 李梅 and count 1; the test finds both the text and
        // the row to click by this one entry.
        BackendStandIn.put("POST", "followup/appoint/appointed/list", "{\"count\":1,\"enteringDtos\":[{\"nickname\":\"李梅\",\"name\":\"高血压随访\",\"status\":1}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void listsAppointments() throws Exception {
        Screens.bindPlayService();
        Activity menu = Screens.start(new Intent(RuntimeEnvironment.getApplication(), FollowUpManageActivity.class));
        RecyclerView items = menu.findViewById(R.id.rv_list);
        BaseQuickAdapter adapter = (BaseQuickAdapter) items.getAdapter();
        // Calls the menu adapter's item click listener directly at position 0, as a tap on the
        // first row would, without laying the menu out.
        adapter.getOnItemClickListener().onItemClick(adapter, items, 0);
        // followTo takes the screen the menu starts, with 3000 as its wait limit, and returns it
        // as a started activity.
        Activity page = Screens.followTo(menu, AppointManageActivity.class, 3000);
        assertTrue(page.toString(), page instanceof AppointManageActivity);
        // The list fills only after the POST answer comes back, so the test polls; the second
        // lambda builds the failure message from the page texts and the recorded requests.
        ListTexts.waitFor(() -> ListTexts.of(page).contains("李梅"), () -> ListTexts.of(page) + " " + BackendStandIn.requests());
        List<String> texts = ListTexts.of(page);
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("李梅"));
        assertTrue(texts.toString(), texts.contains("待预约"));
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("POST followup/appoint/appointed/list"));

        RecyclerView list = page.findViewById(R.id.rv_appoint_list);
        // Measuring and laying out the list at 1080 by 1920 gives it child views; without this
        // step getChildAt(0) would have no row to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.fl_more).performClick();
        // Idling the main looper runs the posted work, so the popup is shown before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        // The latest popup window recorded on the application is the row's more popup that the
        // click just opened.
        View more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Each of the three popup buttons must carry some text, so an empty label fails with that
        // button's id.
        for (int id : new int[] {R.id.tv_primary_bt_txt, R.id.tv_secondary_bt_txt, R.id.tv_cancel}) {
            assertTrue("no word on " + id, ((TextView) more.findViewById(id)).getText().length() > 0);
        }
        // The secondary button is the change-appointment action; the test checks only the intent
        // it records, without starting the screen.
        more.findViewById(R.id.tv_secondary_bt_txt).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertTrue(String.valueOf(next), next != null && next.getComponent().getClassName().equals(ChangeAppointActivity.class.getName()));
    }

    /** The appointment picker opened without a follow-up task still asks for pages of 50. */
    @Test
    public void filterWithoutFollowUpAsksForPagesOf50() throws Exception {
        // Setting this entry to null lets the wait below tell when the picker's request has
        // arrived.
        BackendStandIn.put("GET", "followup/appoint/appointed/list", null);
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), AppointManageFilterActivity.class));
        ListTexts.waitFor(() -> BackendStandIn.get("GET", "followup/appoint/appointed/list") != null, BackendStandIn::requests);
        String body = BackendStandIn.get("GET", "followup/appoint/appointed/list");
        // The picker was started with no follow-up task extra, and its request must still ask for
        // a page size of 50.
        assertTrue(body, body.contains("\"pageSize\":50"));
    }
}
