/*
 * Drives the change-password flow from the settings screen. A click on the settings row starts the
 * modify screen, and the three fields are filled. Submit opens a confirm dialog whose right button
 * is run in code, and the test then polls until the success toast appears. Afterwards it checks
 * that the request was recorded at the account path and that the hashed new password was sent.
 * View ids are looked up by name at runtime, not through R fields.
 */
package com.solsalor.yunque.activitys.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.constants.Contant;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.activitys.setting.SettingActiviy;
import com.solsalor.yunque.host.Screens;
import java.net.URL;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Settings -> change password: old and new password, confirmed in the dialog, go to password/modify. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordTest {

    @BeforeClass
    public static void backend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
    }

    @Test
    public void confirmedNewPasswordIsSent() throws Exception {
        // The path is the path part of Contant.accountUrl plus the suffix; a base path of /acc/
        // gives /acc/password/modify. It is registered here with its leading slash, while the
        // request log is searched below without it.
        String path = new URL(Contant.accountUrl).getPath() + "password/modify";
        BackendStandIn.put("POST", path, "{}");

        Activity settings = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SettingActiviy.class));
        settings.findViewById(id("modify_password_layout")).performClick();
        // getNextStartedActivity hands over the intent the row click queued. The assert catches a
        // click that opened some other screen.
        Activity modify = Screens.start(shadowOf(settings).getNextStartedActivity());
        assertEquals(ModifyPasswordActivity.class, modify.getClass());
        ((EditText) modify.findViewById(id("et_old_password"))).setText("oldpass1");
        ((EditText) modify.findViewById(id("et_new_password"))).setText("newpass22");
        ((EditText) modify.findViewById(id("et_confirm_password"))).setText("newpass22");
        modify.findViewById(id("btn_submit")).performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).rightBtDo();
        // Polls for at most 5000 ms. The update clause sleeps 50 ms after each idle so the reply
        // has time to arrive.
        for (long end = System.currentTimeMillis() + 5000; !toastShown("重设密码成功") && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(BackendStandIn.requests().contains("POST " + path.replaceAll("^/", "")));
        // Looks for the MD5 of newpass22, not the plain password.
        assertTrue(BackendStandIn.get("GET", path).contains(com.solsalor.yunque.utils.common.Md5Util.getMD5("newpass22")));
        assertTrue(toastShown("重设密码成功"));
    }

    /** Whether the app's toast (its own layout's toast_text) showed the text. */
    private static boolean toastShown(String text) {
        // Scans every toast shown so far, not just the last. A toast whose getView is null, or
        // whose view has no toast_text TextView, never matches.
        for (android.widget.Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            android.view.View v = t.getView() == null ? null : t.getView().findViewById(id("toast_text"));
            if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return true;
        }
        return false;
    }

    private static int id(String name) {
        // getIdentifier returns 0 when no id of that name exists in the app package.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.solsalor.yunque");
    }
}
