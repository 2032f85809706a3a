/*
 * Gives the logout call an answer carrying the expired-session code, so the expiry is reported by
 * a screen's own call. The test stores a known old token, clicks logout in Settings and confirms
 * the dialog. It then polls for up to 5 s, collecting starts from the application, until one of
 * the possible login screens has started and login_token reads "anon". The final checks also
 * require that a token/functions request was sent, which is where the anonymous token comes from.
 */
package com.solsalor.yunque.activitys.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.Contant;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.host.Screens;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A screen's call answered with an expired-session code (200000) clears the user, takes a fresh anonymous token and opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiredTest {

    @BeforeClass
    public static void backend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
    }

    @Test
    public void expiredTokenGoesToLogin() throws Exception {
        String logout = new URL(Contant.accountUrl).getPath() + "logout";
        BackendStandIn.put("GET", logout, "{}");
        // The code is set on the same GET logout entry whose body was just registered, so the
        // answer to the logout call carries it.
        BackendStandIn.putCode("GET", logout, "200000");
        BackendStandIn.put("GET", new URL(Contant.DOCTOR_BASE_URL).getPath() + "token/functions", "{\"token\":\"anon\",\"functions\":[]}");
        // A known old token, so finding "anon" at the end proves the value was replaced and not
        // left over.
        PreferenceManager.saveString("login_token", "t-old");

        Activity settings = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SettingActiviy.class));
        settings.findViewById(RuntimeEnvironment.getApplication().getResources().getIdentifier("logout_button", "id", "com.solsalor.yunque")).performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).rightBtDo();
        // Any of these three counts as reaching login; the test doesn't fix which one starts.
        List<String> logins = Arrays.asList("com.solsalor.yunque.activitys.login.LoginVerifyCodeActivity",
                "com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity", "com.chuanglan.shanyan_sdk.view.CmccLoginActivity");
        List<String> started = new ArrayList<>();
        // Waits up to 5 s for both a login screen and the new token, whichever comes last.
        for (long end = System.currentTimeMillis() + 5000; (started.stream().noneMatch(logins::contains) || !"anon".equals(PreferenceManager.getValueByKey("login_token", ""))) && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            // Starts are read from the application's shadow, so they are seen whatever context
            // started them.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) started.add(i.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.stream().anyMatch(logins::contains));
        assertEquals("anon", PreferenceManager.getValueByKey("login_token", ""));
        assertTrue(BackendStandIn.requests().stream().anyMatch(r -> r.endsWith("/token/functions")));
    }
}
