package com.solsalor.yunque.activitys.webs.webview;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.solsalor.annotationapi.H5Bridge;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.host.Screens;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** #115: an H5 page's getWXOpenID call reaches FragmentProxyWx, which asks the backend and answers the page. */
@RunWith(RobolectricTestRunner.class)
public class FragmentProxyWxTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "account/info/wechat", "{\"openid\":\"oWx123\"}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void getWXOpenIdAsksBackendAndAnswersThePage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "https://h5.test/wx.html");
        WebViewActivity page = (WebViewActivity) Screens.start(intent);
        // The module_app route table is out of the build: attach the fragment under its route, as
        // H5Bridge does once ARouter resolves "/module_app/proxy/wx".
        page.getSupportFragmentManager().beginTransaction()
                .add(new FragmentProxyWx(), "/module_app/proxy/wx").commitNow();
        H5Bridge bridge = (H5Bridge) shadowOf(page.getWebView()).getJavascriptInterface("__rocAndroid");
        bridge.postMessage("{\"name\":\"getWXOpenID\",\"callbackId\":\"cb1\",\"param\":{}}");

        String js = null;
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && (js == null || !js.contains("oWx123"))) {
            shadowOf(Looper.getMainLooper()).idle();
            js = shadowOf(page.getWebView()).getLastEvaluatedJavascript();
            Thread.sleep(50);
        }
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("GET account/info/wechat"));
        assertTrue(String.valueOf(js), js != null && js.contains("\"getWXOpenID\", \"cb1\"") && js.contains("\"id\":\"oWx123\""));
    }
}
