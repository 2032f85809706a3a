/*
 * Robolectric test that the /check/list route opens CheckListOrganizationActivity, and that the
 * page lists the organisations from the internalWos reply. Under Robolectric the route's Intent is
 * recorded on the application rather than opened, so the test reads it back and starts the page
 * itself.
 */
package com.solsalor.yunque.activitys.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.net.URL;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The workstation's A005 entry routes to /check/list, which lists the organisations asking to join (GET internalWos). */
@RunWith(RobolectricTestRunner.class)
public class CheckListOrganizationActivityTest {
    @BeforeClass
    public static void backend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
    }

    @Test
    public void listsApplications() throws Exception {
        // Registered inside the test, under the path of Contant.apiWsAltUrl followed by
        // internalWos.
        BackendStandIn.put("GET", new URL(Contant.apiWsAltUrl).getPath() + "internalWos",
                "[{\"id\":5,\"applyId\":9,\"applyName\":\"西河村卫生室\",\"applyArea\":\"河北省石家庄市\",\"applyType\":5,\"applyTypeDesc\":\"下级机构\",\"createdTime\":\"2026-12-01 10:00:00\"}]");
        ARouter.getInstance().build("/check/list").navigation();
        // Reads back the Intent the route started; its class name shows where the route leads.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CheckListOrganizationActivity.class.getName(), next.getComponent().getClassName());
        // Starting the recorded Intent gives the page whatever extras the route put on it.
        Activity page = Screens.start(next);
        ListTexts.waitFor(() -> ListTexts.of(page).contains("西河村卫生室"), () -> ListTexts.of(page) + " " + BackendStandIn.requests());
        // The applyTypeDesc value is expected on the page as sent.
        assertTrue(ListTexts.of(page).contains("下级机构"));
    }
}
