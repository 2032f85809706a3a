/*
 * Opens UserAgreementActivity by class name with agreement type 1 and waits for its WebView to
 * load the agreement HTML served under agreements/. It then taps the confirm button and checks the
 * consent body posted to agreements/consent. await only drives the main looper while polling; the
 * asserts after each wait decide the result.
 */
package com.solsalor.yunque.activitys.login;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.host.Screens;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The agreement screen shows the agreement the backend holds; agreeing posts the consent, which a later read returns. */
@RunWith(RobolectricTestRunner.class)
public class UserAgreementActivityTest {
    private static final String SCREEN = "com.solsalor.yunque.activitys.login.UserAgreementActivity";

    /** Before the application starts, so that its hosts point at the stand-in. */
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    /**
     * Runs up to 1000 rounds of looper idle plus a 10 ms sleep, about 10 s, and returns silently
     * on timeout, so callers must assert afterwards.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.solsalor.yunque");
    }

    @Test
    public void showsTheAgreementAndAgreeingPostsTheConsent() throws Exception {
        // Cutting the length of the yunque.backend system property off apiWsAltUrl leaves the path
        // used as the key. The property must be set, or length() throws, and apiWsAltUrl must
        // begin with its value.
        String prefix = Contant.apiWsAltUrl.substring(System.getProperty("yunque.backend").length());
        BackendStandIn.put("POST", prefix + "agreements/consent", "true");
        // The agreement is served at a path ending in a slash, and its HTML contains the text
        // checked below.
        BackendStandIn.put("GET", prefix + "agreements/", "{\"agreementContent\":\"<p>云鹊医用户协议 v3.1</p>\",\"agreementType\":1,\"version\":\"3.1\"}");

        // The mobilePhone given here is expected to come back in the consent body.
        Activity screen = Screens.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), SCREEN)
                .putExtra("agreementType", 1).putExtra("just_read", false).putExtra("mobilePhone", "13800138000"));
        WebView web = screen.findViewById(id("web_view"));
        // Waits for a call to loadDataWithBaseURL on the WebView; the agreement must arrive that
        // way, not through loadUrl.
        await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertNotNull(shadowOf(web).getLastLoadDataWithBaseURL());
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("云鹊医用户协议 v3.1"));

        screen.findViewById(id("btn_ensure")).performClick();
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // The body the app sent to the consent path, read back from the server's record.
        String consent = BackendStandIn.get("GET", prefix + "agreements/consent");
        assertNotNull(consent);
        // The consent body must contain the mobile and the agreement type written as
        // "agreementType":1.
        assertTrue(consent, consent.contains("13800138000") && consent.contains("\"agreementType\":1"));
    }
}
