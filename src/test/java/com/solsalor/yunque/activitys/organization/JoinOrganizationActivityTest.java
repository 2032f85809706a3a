/*
 * Registers the county's organisation list, the main admin lookup and the join call, supplies a
 * device location through a system property and grants location permissions. It then opens the
 * join page, picks the organisation, confirms the dialog and waits for the PUT to hospitals/join.
 * It also checks that the main admin request was made.
 */
package com.solsalor.yunque.activitys.organization;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.net.URL;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Joining an organisation lists those of the located county (GET hospitals/); picking one and confirming joins it (PUT hospitals/join). */
@RunWith(RobolectricTestRunner.class)
public class JoinOrganizationActivityTest {
    @BeforeClass
    public static void backend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
        // The location property is system-wide, so it is cleared after the class to keep it from
        // reaching other tests in the same JVM.
        System.clearProperty("amap.location");
    }

    @Test
    public void joinsPickedOrganisation() throws Exception {
        String ws = new URL(Contant.apiWsAltUrl).getPath();
        BackendStandIn.put("GET", ws + "hospitals/", "[{\"id\":7,\"name\":\"城东卫生院\",\"highlightName\":\"城东卫生院\",\"provinceName\":\"河北省\",\"cityName\":\"石家庄市\",\"countyName\":\"正定县\"}]");
        BackendStandIn.put("GET", ws + "doctors/admin/main", "\"王建国\"");
        BackendStandIn.put("PUT", new URL(Contant.DOCTOR_BASE_URL).getPath() + "hospitals/join", "{}");
        System.setProperty("amap.location", "{\"latitude\":38.1,\"longitude\":114.5,\"province\":\"河北省\",\"city\":\"石家庄市\",\"district\":\"正定县\",\"adCode\":\"130123\"}");
        // The permissions are granted before the page starts, so location access is already
        // allowed when the page opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity home = ListTexts.host();
        JoinOrganizationActivity.activityJump(home);
        Activity page = Screens.start(shadowOf(home).getNextStartedActivity());
        ListTexts.waitFor(() -> ListTexts.of(page).contains("城东卫生院"), () -> ListTexts.of(page) + " " + BackendStandIn.requests());

        ListTexts.clickRow(page, "城东卫生院");
        // The confirm dialog appears after the row click. Waiting until it is showing keeps the
        // confirm click from landing on an older dialog.
        ListTexts.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), BackendStandIn::requests);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        // Matching on the method prefix and the path suffix avoids rebuilding the full path prefix
        // for the comparison.
        ListTexts.waitFor(() -> BackendStandIn.requests().stream().anyMatch(r -> r.startsWith("PUT ") && r.endsWith("hospitals/join")), BackendStandIn::requests);
        assertTrue(BackendStandIn.requests().stream().anyMatch(r -> r.endsWith("doctors/admin/main")));
    }
}
