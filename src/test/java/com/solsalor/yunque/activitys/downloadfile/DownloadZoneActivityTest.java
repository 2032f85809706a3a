/*
 * Drives the download zone screen against canned backend answers and reads its visible texts to
 * check how a resource row is shown. The backend starts before the first test and stops after the
 * last, so every test in the class shares the same registered answers. The second test swaps in a
 * two-row list with the video first, taps that row's status and follows the started activity to
 * the full-screen player. Both tests wait, because the list only fills after the request is
 * answered.
 */
package com.solsalor.yunque.activitys.downloadfile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.app.Activity;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.activitys.playvideo.PlayVideoFullScreenActivity;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The download zone, as the home menu's E0001 opens it, lists the resource files with their kind, size and downloads. */
@RunWith(RobolectricTestRunner.class)
public class DownloadZoneActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // The single document row has fileType 1, size 2048 and downloadNumber 12, which the first
        // test expects to see as 文档 and 下载: 12 次.
        BackendStandIn.put("POST", "app/PICADownloadResourceServiceImpl/initQueryWithCheckToken",
                "{\"dataList\":[{\"id\":1,\"name\":\"高血压防治指南\",\"fileType\":1,\"size\":2048,\"downloadNumber\":12,\"filePath\":\"http://127.0.0.1:1/g.pdf\"}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void listsResourceFiles() throws Exception {
        Screens.bindPlayService();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadZoneActivity.class).putExtra("isLogin", false);
        DownloadZoneActivity page = (DownloadZoneActivity) Screens.start(intent);
        List<String> texts = null;
        // Polls up to 50 times. Each pass advances the main looper by 100 ms and sleeps 100 ms, so
        // the screen has about ten seconds of real time to receive and show the answer before the
        // assertions run.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            texts = Screens.visibleTexts(page);
            if (texts.contains("高血压防治指南") && texts.contains("文档") && texts.contains("下载: 12 次")) break;
            Thread.sleep(100);
        }
        // The request log goes into the first message, so a failure shows whether the list request
        // was made at all.
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("高血压防治指南"));
        assertTrue(texts.toString(), texts.contains("文档"));
        assertTrue(texts.toString(), texts.contains("下载: 12 次"));
    }

    /** Tapping a video row's status (file type 4, labelled 视频) plays it full screen. */
    @Test
    public void videoRowPlaysFullScreen() throws Exception {
        // Replaces the class-wide answer for the rest of the class run, so any test that runs
        // after this one sees the two-row list.
        BackendStandIn.put("POST", "app/PICADownloadResourceServiceImpl/initQueryWithCheckToken",
                "{\"dataList\":[{\"id\":2,\"name\":\"血压测量演示.mp4\",\"fileType\":4,\"size\":4096,\"downloadNumber\":3,\"filePath\":\"http://127.0.0.1:1/m.mp4\"},"
                        + "{\"id\":1,\"name\":\"高血压防治指南\",\"fileType\":1,\"size\":2048,\"downloadNumber\":12,\"filePath\":\"http://127.0.0.1:1/g.pdf\"}]}");
        Screens.bindPlayService();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadZoneActivity.class).putExtra("isLogin", false);
        DownloadZoneActivity page = (DownloadZoneActivity) Screens.start(intent);
        ListTexts.waitFor(() -> ListTexts.of(page).contains("视频"), () -> ListTexts.of(page) + " " + BackendStandIn.requests());
        ListTexts.clickRow(page, "click download");   // the first row's status: the video's
        Activity video = Screens.followTo(page, PlayVideoFullScreenActivity.class, 3000);
        assertTrue(video.toString(), video instanceof PlayVideoFullScreenActivity);
    }
}
