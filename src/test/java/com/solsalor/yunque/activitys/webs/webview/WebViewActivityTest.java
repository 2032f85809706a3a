/*
 * Tests WebViewActivity against BackendStandIn. The first test opens a URL through RouteNavigator,
 * launches the intent that was recorded and checks the loaded URL. It then asks the page's bridge
 * for device info and a token. The second test moves the WebView to another site and expects no
 * answer to getToken. ask posts a JSON call to the __rocAndroid interface and polls the last
 * evaluated script for the callback id.
 */
package com.solsalor.yunque.activitys.webs.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.solsalor.annotationapi.H5Bridge;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.log.RouteNavigator;
import com.solsalor.yunque.host.Screens;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A web page opened through the web route loads in WebViewActivity, and the page's bridge answers its calls (common and user-info proxies). */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void openWebViewLoadsThePageAndTheBridgeAnswersDeviceInfo() throws Exception {
        // The route only records an intent to start; the loop idles the main looper and polls for
        // it for up to five seconds.
        RouteNavigator.openWebView("https://h5.test/page.html");
        Intent next = null;
        for (long end = System.currentTimeMillis() + 5000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        WebViewActivity page = (WebViewActivity) Screens.start(next);
        assertEquals("https://h5.test/page.html", shadowOf(page.getWebView()).getLastLoadedUrl());

        String js = ask(page, "getDeviceInfo", "cb1");
        // The reply carries the call's name and callback id as quoted arguments, a code of 0 and
        // the device fields the test expects.
        assertTrue(js, js.contains("\"getDeviceInfo\", \"cb1\"") && js.contains("\"code\":0")
                && js.contains("\"device_type\":2") && js.contains("\"system_level\":\"API35\""));
        // Set just before getToken, so the reply's userToken must be t1.
        UserInfoBean.INSTANCE.setToken("t1");
        js = ask(page, "getToken", "cb2");
        assertTrue(js, js.contains("\"getToken\", \"cb2\"") && js.contains("\"userToken\":\"t1\""));
    }

    /** A page on another site, reached from the opened one, gets no answer from the bridge. */
    @Test
    public void pageOnAnotherSiteGetsNoToken() throws Exception {
        WebViewActivity page = (WebViewActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "https://h5.test/page.html"));
        UserInfoBean.INSTANCE.setToken("t1");
        // Moves the same WebView to a different host after the page has opened.
        page.getWebView().loadUrl("https://other.test/page.html");
        String js = ask(page, "getToken", "cb3");
        // Here ask waits the full five seconds. The check only needs the latest script, or the
        // text "null", to lack an answer for cb3.
        assertFalse(js, js.contains("\"getToken\", \"cb3\""));
    }

    /** Posts an H5 call through the page's bridge and returns the JavaScript that answers it. */
    private static String ask(WebViewActivity page, String name, String callbackId) throws Exception {
        ((H5Bridge) shadowOf(page.getWebView()).getJavascriptInterface("__rocAndroid"))
                .postMessage("{\"name\":\"" + name + "\",\"callbackId\":\"" + callbackId + "\",\"param\":{}}");
        String js = null;
        // Polls for up to five seconds until the latest evaluated script contains the quoted
        // callback id. Only the last script is kept, so an earlier answer can be overwritten.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end
                && (js == null || !js.contains("\"" + callbackId + "\"")); Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            js = shadowOf(page.getWebView()).getLastEvaluatedJavascript();
        }
        // String.valueOf turns a null script into "null", so callers always get a string to
        // search.
        return String.valueOf(js);
    }
}
