/*
 * Covers how courseware PDFs reach the reader. The first test builds a pdfBody whose URL points at
 * the server started for the class, starts the loader, and then advances the looper clock and real
 * time together until a next screen is started. It then checks that the file was requested, that
 * the next screen is ReadPDFActivity and that a file named after resource id 42 exists. The second
 * test makes the home page answer with one floor item whose M200 module params name
 * ReadPDFActivity and a pdfURL. It taps that item through HomeFloor and checks that the tap goes
 * to LoadPDFActivity with the nav title as the file title.
 */
package com.solsalor.yunque.activitys.scanpdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.host.HomeFloor;
import com.solsalor.yunque.host.Screens;
import com.solsalor.yunque.utils.file.FileUtil;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A courseware PDF not yet on the device, as a floor opens it, is downloaded under its resource id and then opened in the reader. */
@RunWith(RobolectricTestRunner.class)
public class LoadPDFActivityTest {
    /**
     * Base URL returned by BackendStandIn.start. It is kept so both tests can build absolute file
     * URLs on that same server.
     */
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
            // idleFor moves the looper clock ahead by 100 ms, so delayed posts also run. The real
            // sleep gives the download on its own thread time to progress. The limit is 50 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
            next = shadowOf(page).getNextStartedActivity();
        }
        // Requests are recorded as the method, a space and the path without its leading slash.
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("GET files/guide.pdf"));
        assertNotNull(next);
        assertEquals(ReadPDFActivity.class.getName(), next.getComponent().getClassName());
        // The downloaded file is looked up as ".42.pdf", a name built from resource id 42.
        assertTrue(FileUtil.isFileExist(".42.pdf"));
    }

    @Test
    public void floorOpensPdfWhoseTitleHasNoExtension() throws Exception {
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        // The only tab is marked default and holds one type 4 floor with a single item, so it is
        // the item HomeFloor taps. Its className names ReadPDFActivity, yet the check below
        // expects LoadPDFActivity to be started.
        BackendStandIn.put("GET", "homepage/homepage/queryList", "{\"tabList\":[{\"id\":1,\"name\":\"推荐\",\"isDefault\":true,\"floorList\":["
                + "{\"id\":11,\"type\":4,\"floorContentList\":[{\"title\":\"指南\",\"appModuleModel\":{\"code\":\"M200\",\"paramList\":["
                + "{\"key\":\"className\",\"value\":\"" + ReadPDFActivity.class.getName() + "\"},{\"key\":\"navTitle\",\"value\":\"高血压防治指南\"},"
                + "{\"key\":\"pdfURL\",\"value\":\"" + base.replaceAll("/*$", "") + "/files/guide.pdf\"},{\"key\":\"pdfId\",\"value\":\"43\"}]}}]}]}]}");
        Screens.bindPlayService();
        // The main page is fully set up first, so the stubbed hot words and queryList answers are
        // what it loads before the tap.
        Intent next = HomeFloor.tap(Robolectric.buildActivity(MainPageActivity.class).setup().get());
        assertEquals(LoadPDFActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("高血压防治指南", ((pdfBody) next.getParcelableExtra("pdf_body")).getFileTitle());
    }
}
