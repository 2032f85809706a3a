/*
 * Signs a user in, builds the home screen and clicks its scan icon. It checks that the scanner
 * intent came from home. It then sets the scan value property and starts the scanner. The server's
 * reply to the scan POST must lead to a web page intent whose url extra is the reply's url.
 * Intents are only inspected here, and the web page itself is never started.
 */
package com.solsalor.yunque.activitys.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.host.Screens;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A signed-in user's home scan icon opens the scanner (/scan/scan_all); a code the server types as a link opens that page. */
@RunWith(RobolectricTestRunner.class)
public class ScanFromHomeTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        // The reply's qrCodeType and url decide the page opened; the url must reach the page's url
        // extra.
        BackendStandIn.put("POST", "api-ws/QRCodeLogin/scaningQrCode", "{\"qrCodeType\":2,\"url\":\"https://m.example/doc/1\"}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
        // Cleared so that later tests in the same JVM do not see the scan value.
        System.clearProperty("hms.scan.value");
    }

    @Test
    public void scannedLinkOpensPage() throws Exception {
        // A token and mobile are set so the home screen treats the user as signed in.
        UserInfoBean.INSTANCE.setToken("t-23");
        UserInfoBean.INSTANCE.setMobile("13800138000");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Screens.bindPlayService();
        // setup drives create, start and resume so the home views exist before the click.
        MainPageActivity page = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        page.findViewById(R.id.scan).performClick();
        Intent scan = next();
        assertEquals(ScanAllActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("home", scan.getStringExtra("pageSource"));

        // Set only after the home click and before the scanner starts.
        System.setProperty("hms.scan.value", "https://m.example/qr?k=1");
        Screens.start(scan);
        Intent opened = next();
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("POST api-ws/QRCodeLogin/scaningQrCode"));
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://m.example/doc/1", opened.getStringExtra("url"));
    }

    /**
     * Returns the next started intent without starting it. It tries up to 100 rounds of idle plus
     * a 50 ms sleep, about five seconds, and returns null if nothing started.
     */
    private static Intent next() throws Exception {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(50);
        }
        return next;
    }
}
