/*
 * Posts an openfile message with one fileList entry of fileType 2, pointing at BackendStandIn's
 * docx route. This must start TbsX5WebViewActivity, fetch the file, hide the file frame and load a
 * viewer URL whose src parameter is the encoded file URL. Screens.followTo waits for the viewer
 * activity, and the test then polls until the viewer's WebView has loaded something.
 */
package com.solsalor.yunque.activitys.webs.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import com.solsalor.annotationapi.H5Bridge;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.host.Screens;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An H5 page's openfile on an office document downloads it into TbsX5WebViewActivity, which shows it (the TBS reader cannot open it here, so the online viewer). */
@RunWith(RobolectricTestRunner.class)
public class TbsX5WebViewActivityTest {
    /**
     * The address returned by start, kept so the file URL points at the same server that serves
     * the registered route.
     */
    private static String base;

    @BeforeClass
    public static void startBackend() {
        base = BackendStandIn.start();
        BackendStandIn.put("GET", "files/report.docx", "{\"doc\":1}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void openfileDownloadsAndShowsDocument() throws Exception {
        String url = base.replaceAll("/+$", "") + "/files/report.docx";
        WebViewActivity page = (WebViewActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "https://h5.test/files.html"));
        H5Bridge bridge = (H5Bridge) shadowOf(page.getWebView()).getJavascriptInterface("__rocAndroid");
        bridge.postMessage("{\"name\":\"openfile\",\"callbackId\":\"cb1\",\"param\":{\"fileList\":[{\"fileType\":2,\"filePath\":\"" + url + "\"}]}}");
        Activity viewer = Screens.followTo(page, TbsX5WebViewActivity.class, 10000);
        assertTrue(String.valueOf(viewer), viewer instanceof TbsX5WebViewActivity);
        WebView web = viewer.findViewById(RuntimeEnvironment.getApplication().getResources().getIdentifier("tbs_webView", "id", "com.solsalor.yunque"));
        // Polls for up to ten seconds until the WebView reports a loaded URL, idling the looper on
        // each pass.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end && shadowOf(web).getLastLoadedUrl() == null; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("GET files/report.docx"));
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, viewer.findViewById(RuntimeEnvironment.getApplication().getResources().getIdentifier("rl_file_frame_root", "id", "com.solsalor.yunque")).getVisibility());
        // The file URL travels as a query value, so it is compared in URL-encoded form, with ":"
        // and "/" written as %3A and %2F.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("src=" + java.net.URLEncoder.encode(url, "UTF-8")));
    }
}
