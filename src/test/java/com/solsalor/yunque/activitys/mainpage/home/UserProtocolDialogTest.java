/*
 * Builds the main page on a first start, finds the UserProtocolDialog among all shown dialogs and
 * checks that its message names both agreements. It then taps accept and polls until the consent
 * POST reaches BackendStandIn. Last, it checks that the dialog is closed, that acceptance is kept
 * as 1 under isUserAcceptProtocol and that the consent request was made.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.host.Screens;
import com.solsalor.yunque.view.login.UserProtocolDialog;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The user agreement from the main page: a first start shows the agreement dialog; accepting closes it, stores it and posts the consent. */
@RunWith(RobolectricTestRunner.class)
public class UserProtocolDialogTest {
    /** Before the application starts, so that its hosts point at the stand-in; the home tab's hot words. */
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void firstStartAsksForTheAgreementsAndAcceptingStoresIt() throws Exception {
        Screens.bindPlayService();
        Robolectric.buildActivity(MainPageActivity.class).setup().get();
        // Other dialogs may be showing as well, so it filters by type and takes the first; null
        // fails the next assert.
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof UserProtocolDialog).findFirst().orElse(null);
        assertTrue(dialog != null && dialog.isShowing());
        String text = ((TextView) dialog.findViewById(R.id.message)).getText().toString();
        assertTrue(text, text.contains("《云鹊医隐私协议》") && text.contains("《云鹊医用户协议》"));

        // apiWsAltUrl without the backend base taken from the yunque.backend property, plus the
        // endpoint, prefixed by the method: the same form in which requests() records each call.
        String consent = "POST " + Contant.apiWsAltUrl.substring(System.getProperty("yunque.backend").length()) + "agreements/consent";
        dialog.findViewById(R.id.accept_button).performClick();
        // Up to 300 rounds of 10 ms, about 3 s, ending as soon as the consent request is recorded.
        for (int i = 0; i < 300 && !BackendStandIn.requests().contains(consent); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse(dialog.isShowing());
        assertEquals(1L, PreferenceManager.getLong("isUserAcceptProtocol"));
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains(consent));
    }
}
