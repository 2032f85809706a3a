/*
 * Opens a group by route, the way the residents' group row would, and waits until the one member
 * from the list reply shows, along with the group name in the title. It then calls the menu
 * handler directly for delete, confirms in the dialog and waits for the page to start finishing.
 * The last check needs both the recorded DELETE and the finishing page.
 */
package com.solsalor.yunque.activitys.resident;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.log.RouteNavigator;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A group, opened by its route as the residents' group row opens it, lists its members; deleting it from the menu sends the delete and closes the page. */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "healths/patients/counts", "{\"patientCount\":1,\"unCompleteCount\":0,\"unRemindCount\":0}");
        // One member, 张三, is what the list should show.
        BackendStandIn.put("POST", "healths/resident/app/list", "{\"totalRows\":1,\"values\":[{\"patientId\":11,\"firstLetter\":\"Z\",\"nickname\":\"张三\",\"mobilePhone\":\"13800000001\"}]}");
        BackendStandIn.put("DELETE", "healths/labels", "{}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void listsAndDeletesGroup() throws Exception {
        Screens.bindPlayService();
        // The group id 7 and name are passed as the row would pass them; the name is expected
        // among the visible texts.
        RouteNavigator.openGroupDetail(7, "高血压组");
        Activity page = SearchResidentActivityTest.next();
        assertTrue(page.toString(), page instanceof GroupDetailActivity);
        List<String> texts = null;
        // Waits until the member appears. The second supplier builds the failure message from the
        // list texts and the requests.
        ListTexts.waitFor(() -> ListTexts.of(page).contains("张三"), () -> ListTexts.of(page) + " " + BackendStandIn.requests());
        texts = ListTexts.of(page);
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("张三"));
        assertTrue(Screens.visibleTexts(page).toString(), Screens.visibleTexts(page).contains("高血压组"));
        ((GroupDetailActivity) page).onMenuItemClick(1);
        // Idle so the confirmation dialog is shown before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm button id lives in the com.solsalor R class, not the app's own.
        dialog.findViewById(com.solsalor.R.id.confirm).performClick();
        // Up to 50 rounds of 100 ms for the page to start finishing after the delete reply.
        for (int i = 0; i < 50 && !page.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("DELETE healths/labels") && page.isFinishing());
    }
}
