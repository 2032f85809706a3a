/*
 * Opens PdfPreviewActivity through its companion launcher, as an IM PDF message would. The test
 * then checks that the file is fetched from the local backend and that its name and formatted size
 * are shown. The page counts as done when the request is seen and the downloadParent view is
 * hidden.
 */
package com.solsalor.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.host.Screens;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A PDF (as an IM PDF message opens it) is downloaded, then shown with its name and size. */
@RunWith(RobolectricTestRunner.class)
public class PdfPreviewActivityTest {
    private static String base;

    @BeforeClass
    public static void startBackend() {
        base = BackendStandIn.start();
        // Registered once before any case so the download finds a reply.
        BackendStandIn.put("GET", "files/report.pdf", "{\"pdf\":1}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void downloadsAndShowsPdf() throws Exception {
        String url = base.replaceAll("/+$", "") + "/files/report.pdf";
        // A plain activity to launch from; only the intent it starts is used.
        Activity chat = Robolectric.setupActivity(Activity.class);
        // 1572864 bytes is 1.5 × 1048576, which the page must show as "1.5 M".
        PdfPreviewActivity.Companion.ActivityAt(chat, url, "检查报告.pdf", 1572864L);
        Intent next = shadowOf(chat).getNextStartedActivity();
        Activity page = Screens.start(next);
        View parent = page.findViewById(RuntimeEnvironment.getApplication().getResources().getIdentifier("downloadParent", "id", "com.solsalor.yunque"));
        // Waits up to 10 s until the file was requested and the download area is gone.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
                && !(BackendStandIn.requests().contains("GET files/report.pdf") && parent.getVisibility() == View.GONE); Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> texts = Screens.visibleTexts(page);
        assertTrue(texts.toString(), texts.contains("检查报告.pdf") && texts.contains("1.5 M"));
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("GET files/report.pdf"));
        assertEquals(View.GONE, parent.getVisibility());
    }
}
