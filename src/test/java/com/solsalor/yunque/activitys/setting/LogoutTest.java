/*
 * Walks the logout from Settings. Settings is started and its logout button clicked. The test
 * checks that the newest dialog is a showing ConfirmDialog, then calls its confirm action directly
 * rather than clicking a view. It then polls for up to 5 s, each round idling the looper, moving
 * every activity started from Settings into a list and reading the stored login_token. The loop
 * stops only when the main page has started and the token is "anon". The test finishes by checking
 * the logout request and that Settings is finishing.
 */
package com.solsalor.yunque.activitys.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.constants.Contant;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.host.Screens;
import java.net.URL;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Log out from Settings. The confirm dialog's right button sends GET logout clears the user, stores the anonymous token and returns to the main page. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @BeforeClass
    public static void backend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
    }

    @Test
    public void confirmLogsOutToMainPage() throws Exception {
        // Both paths use only the path part of the account and doctor base URLs, so they follow
        // those constants.
        BackendStandIn.put("GET", new URL(Contant.accountUrl).getPath() + "logout", "{}");
        // The token in this answer is the value that login_token must hold at the end.
        BackendStandIn.put("GET", new URL(Contant.DOCTOR_BASE_URL).getPath() + "token/functions", "{\"token\":\"anon\",\"functions\":[]}");

        Activity settings = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SettingActiviy.class));
        settings.findViewById(RuntimeEnvironment.getApplication().getResources().getIdentifier("logout_button", "id", "com.solsalor.yunque")).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConfirmDialog && dialog.isShowing());
        ((ConfirmDialog) dialog).rightBtDo(); // the dialog's confirm button
        java.util.List<String> started = new java.util.ArrayList<>(); // the main page starts before the anonymous token's answer is stored
        // The loop keeps going while either condition is unmet. After 5 s it gives up and leaves
        // the reporting to the assertions below.
        for (long end = System.currentTimeMillis() + 5000; (!started.contains(MainPageActivity.class.getName()) || !"anon".equals(com.solsalor.common.utils.PreferenceManager.getValueByKey("login_token", "")))
                && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            // Drains every queued start each round, not only the first, so a main-page start
            // queued behind another start isn't missed.
            for (Intent i; (i = shadowOf(settings).getNextStartedActivity()) != null; ) started.add(i.getComponent().getClassName());
        }
        assertTrue(BackendStandIn.requests().stream().anyMatch(r -> r.startsWith("GET ") && r.endsWith("/logout")));
        assertTrue(started.toString(), started.contains(MainPageActivity.class.getName()));
        assertEquals("anon", com.solsalor.common.utils.PreferenceManager.getValueByKey("login_token", ""));
        // Settings must have called finish as part of returning to the main page.
        assertTrue(settings.isFinishing());
    }
}
