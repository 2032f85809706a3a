package com.solsalor.yunque.activitys.scanpdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.host.Screens;
import com.solsalor.yunque.utils.file.FileUtil;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** #32: a courseware PDF not yet on the device, as a floor opens it, is downloaded under its resource id and then opened in the reader. */
@RunWith(RobolectricTestRunner.class)
public class LoadPDFActivityTest {
    private static String base;

    @BeforeClass
    public static void startBackend() {
        base = BackendStandIn.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void downloadsThenOpensReader() throws Exception {
        Screens.bindPlayService();
        pdfBody body = new pdfBody();
        body.setFileTitle("高血压防治指南");
        body.setFileUrl(base.replaceAll("/*$", "") + "/files/guide.pdf");
        body.setResourceId(42);
        LoadPDFActivity page = (LoadPDFActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), LoadPDFActivity.class).putExtra("pdf_body", body));
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
            next = shadowOf(page).getNextStartedActivity();
        }
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("GET files/guide.pdf"));
        assertNotNull(next);
        assertEquals(ReadPDFActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(FileUtil.isFileExist(".42.pdf"));
    }
}
