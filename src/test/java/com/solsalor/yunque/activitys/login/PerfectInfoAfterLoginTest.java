/*
 * Logs in on the password screen with a reply whose entireFlag is 1, then checks that the launch
 * goes to PerfectInfoCertificateActivity with the number. That screen, started from the launched
 * intent, must request doctors/prefect and doctors/hospital/status and store the token, doctor id
 * and mobile while staying open. Posting a LoginEvent on the default EventBus must then start
 * MainPageActivity on tab 0.
 */
package com.solsalor.yunque.activitys.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.Contant;
import com.solsalor.eventbus.LoginEvent;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.activitys.userinfo.PerfectInfoCertificateActivity;
import com.solsalor.yunque.host.Screens;
import java.net.URL;
import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A first login whose result says the profile is incomplete (entireFlag 1) opens PerfectInfoCertificateActivity
 * with the number; that screen fetches the profile (PUT doctors/prefect), stores the login and asks for the user's hospital.
 * A login event reaching it (afterLogin) routes back to the main page.
 */
@RunWith(RobolectricTestRunner.class)
public class PerfectInfoAfterLoginTest {

    @BeforeClass
    public static void backend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
    }

    @Test
    public void incompleteLoginOpensProfileScreen() throws Exception {
        String doctor = new URL(Contant.DOCTOR_BASE_URL).getPath();
        // entireFlag 1 here, where the other login tests use 2, is the only difference in the
        // reply that this route depends on.
        BackendStandIn.put("POST", new URL(Contant.accountUrl).getPath() + "v1/login/password", "{\"token\":\"t-10\",\"mobile\":\"13700137000\",\"entireFlag\":1,\"doctorId\":\"10\"}");
        BackendStandIn.put("PUT", doctor + "doctors/prefect", "{\"token\":\"t-10\",\"doctorId\":\"10\"}");
        BackendStandIn.put("GET", doctor + "doctors/hospital/status", "{\"status\":25}");
        BackendStandIn.put("GET", new URL(Contant.membershipUrl).getPath() + "missions/exists", "{\"tipsContent\":\"members skip review\"}");

        Activity pwd = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AccountPwdActivity.class).putExtra("phoneNumber", "13700137000"));
        ((EditText) pwd.findViewById(id("input_password"))).setText("secret10");
        pwd.findViewById(id("password_login_button")).performClick();
        // A one-slot array lets the lambda keep the intent it found, since a lambda cannot assign
        // a local variable.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the intent is saved in the same
        // step as the poll rather than read a second time.
        waitFor(() -> (next[0] = shadowOf(pwd).getNextStartedActivity()) != null);
        assertEquals(PerfectInfoCertificateActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("13700137000", next[0].getStringExtra("mobile"));

        Activity profile = Screens.start(next[0]);
        // Waits for both the stored doctor id and the hospital-status request, so the asserts
        // below run after the screen's setup has completed.
        waitFor(() -> "10".equals(PreferenceManager.getValueByKey("last_doctor_id", ""))
                && BackendStandIn.requests().stream().anyMatch(r -> r.endsWith("doctors/hospital/status")));
        assertEquals("t-10", PreferenceManager.getValueByKey("login_token", ""));
        assertTrue(BackendStandIn.requests().stream().anyMatch(r -> r.startsWith("PUT ") && r.endsWith("doctors/prefect")));
        assertEquals("13700137000", PreferenceManager.getValueByKey("last_mobile", ""));
        // The profile screen must still be open after its setup.
        assertTrue(!profile.isFinishing());

        EventBus.getDefault().post(new LoginEvent());
        // The launch is read from the application's shadow with no looper idle after the post, so
        // the LoginEvent handler has to start the main page during post itself.
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainPageActivity.class.getName(), home.getComponent().getClassName());
        // selectTab_ must be 0; the default of -1 makes a missing extra fail.
        assertEquals(0, home.getIntExtra("selectTab_", -1));
    }

    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.solsalor.yunque");
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(50)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
