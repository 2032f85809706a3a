/*
 * Follows "forgot password" from the password screen to a logged-in user, passing through the
 * verify, set-password, slider and code screens. At every hop, next takes the intent the screen
 * launched and the test starts that screen itself. The final code screen must post password/reset,
 * store doctor id "11" from its reply, and finish.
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
import com.solsalor.yunque.host.Screens;
import java.net.URL;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Reset password. "Forgot password" on the password screen: VerifyPhoneActivity checks the number,
 * SetPwdActivity takes the new password, the slider sends the code (flag 4) and the code screen posts
 * password/reset, which logs the user in.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    @BeforeClass
    public static void backend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
    }

    @Test
    public void forgotPasswordResetsAndLogsIn() throws Exception {
        String account = new URL(Contant.accountUrl).getPath();
        // unifiedVerification replies with a quoted JSON string here, and authCode with an empty
        // object.
        BackendStandIn.put("POST", account + "unifiedVerification", "\"v-11\"");
        BackendStandIn.put("POST", account + "authCode", "{}");
        BackendStandIn.put("POST", account + "password/reset", "{\"token\":\"t-11\",\"mobile\":\"13700137000\",\"entireFlag\":2,\"doctorId\":\"11\"}");

        Activity pwd = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AccountPwdActivity.class).putExtra("phoneNumber", "13700137000"));
        pwd.findViewById(id("forget_password")).performClick();
        Activity verify = Screens.start(next(pwd));
        // Checks the class of the started activity, so the forgot link must route to
        // VerifyPhoneActivity.
        assertEquals(VerifyPhoneActivity.class, verify.getClass());
        verify.findViewById(id("next_btn")).performClick();
        Intent toSet = next(verify);
        assertEquals(SetPwdActivity.class.getName(), toSet.getComponent().getClassName());
        // The number given to the password screen must pass through the verify screen into
        // SetPwdActivity's extras.
        assertEquals("13700137000", toSet.getStringExtra("phoneNumber"));

        Activity set = Screens.start(toSet);
        ((EditText) set.findViewById(id("ed_pwd"))).setText("newpass11");
        set.findViewById(id("next_btn")).performClick();
        Intent toSlider = next(set);
        // The slider gets flag 4 on the reset path, where code login uses 0 and WeChat binding
        // uses 2.
        assertEquals(4, toSlider.getIntExtra("flag", -1));
        Activity slider = Screens.start(toSlider);
        ((LoginSlipVerifyActivity) slider).doGetAuthCode(); // what a full drag of the slider runs
        Intent toCode = next(slider);
        // The password typed on SetPwdActivity must ride through the slider into the code screen's
        // extras.
        assertEquals("newpass11", toCode.getStringExtra("password"));

        Activity code = Screens.start(toCode);
        for (int i = 1; i <= 6; i++) ((EditText) code.findViewById(id("verify_code_input_" + i))).setText(String.valueOf(i));
        // Waits up to 5 s for the code screen to finish and does not throw; the asserts below
        // report a failure.
        for (long end = System.currentTimeMillis() + 5000; !code.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(BackendStandIn.requests().stream().anyMatch(r -> r.startsWith("POST ") && r.endsWith("password/reset")));
        assertEquals("11", PreferenceManager.getValueByKey("last_doctor_id", ""));
        assertTrue(code.isFinishing());
    }

    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.solsalor.yunque");
    }

    /**
     * Returns the first intent the activity starts, idling the looper every 50 ms, and throws an
     * error naming the activity if none appears within 5 s.
     */
    private static Intent next(Activity a) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(a).getNextStartedActivity();
            if (next != null) return next;
        }
        throw new AssertionError("no screen started from " + a.getClass().getSimpleName());
    }
}
