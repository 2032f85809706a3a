/*
 * Walks SMS-code login from phone entry through the slider to the six-digit code screen. At each
 * hop the test reads the intent the previous screen launched, checks its target and extras, and
 * starts that screen itself, so a wrong route fails at the hop where it goes wrong. The last
 * screen must post login-register, store the mobile and doctor id from the reply, and finish.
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
import com.solsalor.common.ui.base.BaseApplication;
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
 * Code login. LoginVerifyCodeActivity takes the phone, the slider check asks for the SMS code,
 * LoginInputVerifyActivity posts the 6 digits to login-register and LoginHelper stores the user.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginByCodeTest {
    /**
     * Screens are named by string under this package prefix, both to start them and to compare
     * against launched class names.
     */
    private static final String PKG = "com.solsalor.yunque.activitys.login.";

    @BeforeClass
    public static void backend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
    }

    @Test
    public void phoneSliderCodeLogsIn() throws Exception {
        String account = new URL(Contant.accountUrl).getPath();
        BackendStandIn.put("POST", account + "authCode", "{}");
        BackendStandIn.put("POST", account + "login-register", "{\"token\":\"t-6\",\"mobile\":\"13800138000\",\"entireFlag\":2,\"doctorId\":\"66\"}");

        Activity phone = Screens.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), PKG + "LoginVerifyCodeActivity"));
        EditText input = phone.findViewById(id("edit_phone_num"));
        input.setText("13800138000");
        // The field shows the number in 3-4-4 groups, so 13800138000 becomes "138 0013 8000",
        // while the mobile extra checked below is the bare 11 digits.
        assertEquals("138 0013 8000", input.getText().toString());
        assertTrue(phone.findViewById(id("next_btn")).isEnabled());
        phone.findViewById(id("next_btn")).performClick();
        // The intent is read straight after the click with no looper idle, so the phone screen has
        // to launch the slider inside the click itself.
        Intent toSlider = shadowOf(phone).getNextStartedActivity();
        assertEquals(PKG + "LoginSlipVerifyActivity", toSlider.getComponent().getClassName());
        assertEquals("13800138000", toSlider.getStringExtra("mobile"));

        Activity slider = Screens.start(toSlider);
        // Called by reflection on the name doGetAuthCode. getMethod finds only public methods, so
        // the method must stay public.
        slider.getClass().getMethod("doGetAuthCode").invoke(slider); // what a full drag of the slider runs
        // Unlike the phone screen, this launch is polled for up to 5 s while the looper is idled.
        Intent toCode = waitStarted(slider);
        assertEquals(PKG + "LoginInputVerifyActivity", toCode.getComponent().getClassName());
        // The code screen gets flag 0 on this path; the reset flow passes 4 and WeChat binding
        // passes 2. The default of -1 makes a missing extra fail.
        assertEquals(0, toCode.getIntExtra("flag", -1));

        Activity code = Screens.start(toCode);
        // The digits 1 to 6 are typed into the six boxes and no button is pressed, so filling the
        // last box is what must send the code.
        for (int i = 1; i <= 6; i++) ((EditText) code.findViewById(id("verify_code_input_" + i))).setText(String.valueOf(i));
        // Waits up to 5 s for the code screen to finish. It does not throw on timeout; the asserts
        // below report the failure.
        for (long end = System.currentTimeMillis() + 5000; !code.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(BackendStandIn.requests().stream().anyMatch(r -> r.startsWith("POST ") && r.endsWith("login-register")));
        assertEquals("13800138000", PreferenceManager.getValueByKey("last_mobile", ""));
        assertEquals("66", PreferenceManager.getValueByKey("last_doctor_id", ""));
        assertTrue(code.isFinishing());
    }

    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.solsalor.yunque");
    }

    /**
     * Returns the first intent the activity starts, idling the main looper every 50 ms. If none
     * appears within 5 s it throws an error naming the activity.
     */
    private static Intent waitStarted(Activity a) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(a).getNextStartedActivity();
            if (next != null) return next;
        }
        throw new AssertionError("no screen started from " + a.getClass().getSimpleName());
    }
}
