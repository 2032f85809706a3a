/*
 * Logs in with a number and a password across two screens against BackendStandIn, then checks the
 * stored user. The first screen, with the agreement box ticked, must post unifiedVerification. The
 * test then starts the password screen itself with the number, clicks login and waits until
 * PreferenceManager holds the reply's doctor id. waitFor idles the main looper while it polls, so
 * queued callbacks run.
 */
package com.solsalor.yunque.activitys.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.host.Screens;
import java.net.URL;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Account + password login. AccountPwdLoginActivity checks the number (v1/login/unifiedVerification),
 * AccountPwdActivity posts the password (v1/login/password) and LoginHelper stores the user.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountPwdLoginTest {

    @BeforeClass
    public static void backend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
    }

    @Test
    public void numberThenPasswordLogsIn() throws Exception {
        // Replies are registered by path, so only the path part of accountUrl is used as the
        // prefix.
        String account = new URL(Contant.accountUrl).getPath();
        BackendStandIn.put("POST", account + "v1/login/unifiedVerification", "\"ok\"");
        BackendStandIn.put("POST", account + "v1/login/password", "{\"token\":\"t-7\",\"mobile\":\"13900139000\",\"entireFlag\":2,\"doctorId\":\"77\"}");

        // a fresh start: the formatter's shared isFormatDone flag is left set by the code-login screen of an earlier test
        com.solsalor.yunque.utils.shanyan.MobileFormatUtil.getInstance().isFormatDone = false;
        Activity number = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AccountPwdLoginActivity.class));
        ((EditText) number.findViewById(id("edit_phone"))).setText("13900139000");
        ((CheckBox) number.findViewById(id("check_agreement"))).setChecked(true);
        // Asserting the button is enabled before clicking it turns a disabled button into a direct
        // failure, not a timeout in the wait below.
        assertTrue(number.findViewById(id("text_cancel")).isEnabled());
        number.findViewById(id("text_cancel")).performClick();
        // Any POST whose path ends in v1/login/unifiedVerification satisfies the wait. The launch
        // that follows is not read; the password screen is started directly below.
        waitFor(() -> BackendStandIn.requests().stream().anyMatch(r -> r.startsWith("POST ") && r.endsWith("v1/login/unifiedVerification")));

        // the screen /module_app/activity/AccountPwdActivity names, with the number it hands on
        Activity pwd = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AccountPwdActivity.class).putExtra("phoneNumber", "13900139000"));
        ((EditText) pwd.findViewById(id("input_password"))).setText("secret77");
        assertTrue(pwd.findViewById(id("password_login_button")).isEnabled());
        pwd.findViewById(id("password_login_button")).performClick();
        // last_doctor_id becomes "77", the doctorId of the password reply, once the login has been
        // stored.
        waitFor(() -> "77".equals(PreferenceManager.getValueByKey("last_doctor_id", "")));
        assertTrue(BackendStandIn.requests().stream().anyMatch(r -> r.startsWith("POST ") && r.endsWith("v1/login/password")));
        // The stored mobile is the reply's mobile, which here equals the typed number.
        assertEquals("13900139000", PreferenceManager.getValueByKey("last_mobile", ""));
    }

    /**
     * Resolves a view id by its resource name in the com.solsalor.yunque package, returning 0 if
     * no such id exists.
     */
    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.solsalor.yunque");
    }

    /**
     * Checks done, throws if 5000 ms have passed, and otherwise idles the main looper and sleeps
     * 50 ms. Because the condition is tested first, a condition that turns true exactly at the
     * deadline still passes.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(50)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
