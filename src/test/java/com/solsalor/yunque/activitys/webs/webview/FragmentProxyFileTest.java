/*
 * Drives an H5 selectPhoto call end to end under Robolectric. The bridge message opens the image
 * picker popup, and a click on its album row starts a get-content activity for result. A generated
 * PNG is then handed back as that result, and the test waits for the JavaScript answer to callback
 * cb1. BackendStandIn serves both the token request and the PUT to the bucket, so its request log
 * shows which object key the upload used, and the answer must carry that same key.
 */
package com.solsalor.yunque.activitys.webs.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.PopupWindow;
import com.solsalor.annotationapi.H5Bridge;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.host.Screens;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import javax.imageio.ImageIO;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The H5 page's selectPhoto, handed on by WebViewActivity's bridge to FragmentProxyFile: pick from the album, upload, answer the page. */
@RunWith(RobolectricTestRunner.class)
public class FragmentProxyFileTest {
    @BeforeClass
    public static void startBackend() {
        // The OSS bucket is reached on the stand-in too (path style: PUT bucket/key).
        System.setProperty("oss.endpoint", BackendStandIn.start());
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
        // System properties are JVM-wide, so clearing this one keeps later test classes in the
        // same run from reading the address of a stopped server.
        System.clearProperty("oss.endpoint");
    }

    @Test
    public void selectPhotoUploadsThePickedImageAndAnswersItsKey() throws Exception {
        // The storage permissions are granted on the shadow application before the page opens, so
        // the album path is not held up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WebViewActivity page = (WebViewActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "https://h5.test/photo.html"));
        // The token route is the path of Contant.ossApiUrl without its leading slash, then
        // "token/", then the current user's token. For example, a URL path of "/oss/" gives
        // "oss/token/" followed by the token. The route must match the one the app requests
        // exactly, or the credentials request gets no registered answer.
        String sts = new URL(Contant.ossApiUrl).getPath().substring(1) + "token/"
                + BusinessFactory.getUserInstance().getUserInformation().getToken();
        BackendStandIn.put("GET", sts, "{\"AccessKeyId\":\"ak\",\"AccessKeySecret\":\"sk\",\"SecurityToken\":\"st\"}");

        ((H5Bridge) shadowOf(page.getWebView()).getJavascriptInterface("__rocAndroid"))
                .postMessage("{\"name\":\"selectPhoto\",\"callbackId\":\"cb1\",\"param\":{}}");
        // Idling the main looper runs the queued work that shows the picker; without it
        // getLatestPopupWindow could still return null or an older window.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(String.valueOf(picker), picker instanceof FragmentProxyFileSelectUploadImageDialog && picker.isShowing());
        // The row id is resolved by name from the page's own package resources, so the click lands
        // on the album row of the inflated popup layout.
        int album = page.getResources().getIdentifier("pic_layout", "id", page.getPackageName());
        picker.getContentView().findViewById(album).performClick();

        ShadowActivity.IntentForResult gallery = null;
        // Polls for up to five seconds in 50 ms steps, idling the looper on each pass, because the
        // album intent may be started only after later looper tasks have run.
        for (long end = System.currentTimeMillis() + 5000; gallery == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            gallery = shadowOf(page).getNextStartedActivityForResult();
        }
        assertNotNull("no album opened", gallery);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());

        // A 64x48 RGB PNG is written into the app's cache dir, so the picked URI points at a real,
        // decodable image file.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(page).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // Waits up to ten seconds for a script that mentions "cb1". Time can run out first, so js
        // may still be null here, and the final assertion then reports "null".
        String js = null;
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
                && (js == null || !js.contains("\"cb1\"")); Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            js = shadowOf(page.getWebView()).getLastEvaluatedJavascript();
        }
        // The first recorded PUT under projectName/png/ is the upload. Removing "PUT projectName/"
        // leaves the object key; for example, "PUT proj/png/a.png" gives "png/a.png", and that key
        // must appear in the answer.
        String put = BackendStandIn.requests().stream().filter(r -> r.startsWith("PUT " + Contant.projectName + "/png/")).findFirst().orElse(null);
        assertNotNull(BackendStandIn.requests().toString(), put);
        String key = put.substring(("PUT " + Contant.projectName + "/").length());
        assertTrue(String.valueOf(js), js != null && js.contains("\"selectPhoto\", \"cb1\"")
                && js.contains("\"key\":\"" + key + "\"") && js.contains("\"result\":true"));
    }
}
