/*
 * Exercises two WeChat bridge calls on a fresh page. getWXOpenID must cause a request to
 * account/info/wechat and an answer that carries the openid registered in setup. shareWechat with
 * shareType 1 must show a PosterShareWindow that counts the two image URLs and asks for the QR
 * code; a save click must then post the share record. Both tests wait by idling the looper and
 * watching BackendStandIn's request log or the last evaluated script, within ten-second limits.
 */
package com.solsalor.yunque.activitys.webs.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.solsalor.annotationapi.H5Bridge;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.host.Screens;
import com.solsalor.yunque.widget.dialog.PosterShareWindow;
import java.net.URL;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** H5 WeChat calls handed on by WebViewActivity's bridge reach FragmentProxyWx (no WeChat app on the host). */
@RunWith(RobolectricTestRunner.class)
public class FragmentProxyWxTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // Registered once for the class, so every test sees the openid that the first test looks
        // for in its answer.
        BackendStandIn.put("GET", "account/info/wechat", "{\"openid\":\"oWx123\"}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    /** The H5 page in WebViewActivity, with its bridge's WeChat fragment. */
    private static WebViewActivity openPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "https://h5.test/wx.html");
        return (WebViewActivity) Screens.start(intent);
    }

    private static H5Bridge bridgeOf(WebViewActivity page) {
        // Same interface name as the other bridge tests; the cast fails if the object registered
        // there is not an H5Bridge.
        return (H5Bridge) shadowOf(page.getWebView()).getJavascriptInterface("__rocAndroid");
    }

    @Test
    public void getWXOpenIdAsksBackendAndAnswersThePage() throws Exception {
        WebViewActivity page = openPage();
        bridgeOf(page).postMessage("{\"name\":\"getWXOpenID\",\"callbackId\":\"cb1\",\"param\":{}}");

        // Stops as soon as the evaluated script contains the openid, or after ten seconds; js may
        // then be null, and the assertion message shows "null".
        String js = null;
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
                && (js == null || !js.contains("oWx123")); Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            js = shadowOf(page.getWebView()).getLastEvaluatedJavascript();
        }
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("GET account/info/wechat"));
        // The answer must name the call and its callback id, and it must carry the openid under
        // the key "id".
        assertTrue(String.valueOf(js), js != null && js.contains("\"getWXOpenID\", \"cb1\"") && js.contains("\"id\":\"oWx123\""));
    }

    /** A signed-in user's poster share: the poster window lists the page's images and asks for the doctor's QR code; saving
     * the poster with it reports the material's share. */
    @Test
    public void shareWechatPosterShowsImagesAndAsksForQrCode() throws Exception {
        // The route is the path of Contant.saasUrl without its leading slash, plus the QR code
        // suffix. For example, a path of "/saas/" gives "saas/material/doctor/qrcode/token".
        String qrcode = new URL(Contant.saasUrl).getPath().substring(1) + "material/doctor/qrcode/token";
        BackendStandIn.put("GET", qrcode, "{\"doctorName\":\"Dr Li\",\"qrcodeUrl\":\"\",\"linkFlag\":0}");
        // These values go on the shared UserInfoBean singleton, so the page sees a signed-in user.
        // Nothing here resets them afterwards.
        UserInfoBean.INSTANCE.setToken("t1");
        UserInfoBean.INSTANCE.setMobile("13800000000");
        bridgeOf(openPage()).postMessage("{\"name\":\"shareWechat\",\"callbackId\":\"cb2\",\"param\":{\"shareType\":\"1\","
                + "\"shareUrl\":\"https://h5.test/material?id=42\",\"imageUrls\":[{\"url\":\"https://img.test/a.png\"},{\"url\":\"https://img.test/b.png\"}]}}");

        // Waits for the QR code request itself, so the window and its texts are checked only once
        // the poster path has reached the backend.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
                && !BackendStandIn.requests().contains("GET " + qrcode); Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(String.valueOf(window), window instanceof PosterShareWindow && window.isShowing());
        int count = RuntimeEnvironment.getApplication().getResources().getIdentifier("tv_count", "id", "com.solsalor.yunque");
        // The two imageUrls in the message give the count text "共2张图片", that is, two images in
        // total.
        assertEquals("共2张图片", ((TextView) window.getContentView().findViewById(count)).getText().toString());
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("GET " + qrcode));

        // Swapping the suffix keeps the same saasUrl prefix. For example,
        // "saas/material/doctor/qrcode/token" becomes "saas/material/save/share".
        String share = qrcode.replace("material/doctor/qrcode/token", "material/save/share");
        int save = RuntimeEnvironment.getApplication().getResources().getIdentifier("tv_save", "id", "com.solsalor.yunque");
        // Each pass clicks save again and idles the looper, until the share POST shows up or ten
        // seconds pass.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
                && !BackendStandIn.requests().contains("POST " + share); Thread.sleep(50)) {
            window.getContentView().findViewById(save).performClick();   // again, as a user does while the QR code is on its way
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("POST " + share));
    }
}
