/*
 * Tests the Yidian quiz against BackendStandIn, with replies for hot words, quota, server time,
 * player status and the doctor's profile set once for the class. m002OpensTheQuiz dispatches an
 * M002 entry from MainPageActivity and follows it to YidianActivity. It checks that the status and
 * profile values reach the weex_url. rendersWithoutPreMusic builds the quiz directly and waits for
 * its bundle URL. downloadKeepsItsRow downloads one file and waits for its row in the
 * yidian_active database to be finished.
 */
package com.solsalor.yunque.activitys.yidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.yunque.activitys.lession2.download.DownloadState;
import com.solsalor.yunque.activitys.mainpage.home.DispatchEventByModuleCode;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;
import org.xutils.DbManager;
import org.xutils.x;

/** The home floor's M002 entry checks the quota, the server time and the player's status, then opens the Yidian quiz. */
@RunWith(RobolectricTestRunner.class)
public class YidianActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        BackendStandIn.put("GET", "md/common/maximum", "{}");
        BackendStandIn.put("GET", "md/common/time", "{\"serverTime\":1700000000000}");
        // answerStatus 1 and resCardNum 2 reappear in the URL as answerStatus=1 and
        // reliveCardNum=2.
        BackendStandIn.put("POST", "md/person/status", "{\"answerStatus\":1,\"resCardNum\":2}");
        // certifyStatus 2 reappears as authentication=2.
        BackendStandIn.put("GET", "app/doctor", "{\"name\":\"王医生\",\"certifyStatus\":2}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void m002OpensTheQuiz() throws Exception {
        Screens.bindPlayService();
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        // The entry carries modeCode M002 and an empty jsonString array, the two keys set for the
        // dispatcher.
        JSONObject entry = new JSONObject();
        entry.put("modeCode", "M002");
        entry.put("jsonString", new JSONArray());
        new DispatchEventByModuleCode(main, true).dispathcEvent(entry);
        // Follows the activities started from main until a YidianActivity opens, with 8000 as the
        // limit.
        Activity page = Screens.followTo(main, YidianActivity.class, 8000);
        assertTrue(page + " " + BackendStandIn.requests(), page instanceof YidianActivity);
        // The URL is read from the weex_url string inside the activity_bundle extra.
        String url = page.getIntent().getBundleExtra("activity_bundle").getString("weex_url");
        assertTrue(url, url.contains("answerStatus=1&reliveCardNum=2&authentication=2&userName=王医生"));
    }

    /** A quiz whose pre-music the server leaves out (200 without a resource model) still renders its page. */
    @Test
    public void rendersWithoutPreMusic() throws Exception {
        Screens.bindPlayService();
        // The reply has an activity and questions but no pre-music resource model; activity id 3
        // must reach the bundle URL.
        BackendStandIn.put("GET", "md/activities/prepare", "{\"activity\":{\"id\":3,\"url\":\"http://x/3.mp3\"},\"questions\":[{\"id\":1}]}");
        // Built with an empty activity_bundle, so nothing arrives from a launching page.
        YidianActivity page = Robolectric.buildActivity(YidianActivity.class, new Intent().putExtra("activity_bundle", new Bundle())).setup().get();
        ListTexts.waitFor(() -> page.wxInstance.getBundleUrl() != null, BackendStandIn::requests);
        assertTrue(page.wxInstance.getBundleUrl(), page.wxInstance.getBundleUrl().contains("activityId=3"));
    }

    /** The quiz's audio, downloaded as the 0308 push asks, keeps its row: the quiz reads it to open without a new download. */
    @Test
    public void downloadKeepsItsRow() throws Exception {
        YidianDownloadInfo info = new YidianDownloadInfo();
        info.setYidianId(9);
        // start returns the server's base URL, which prefixes the file's path.
        info.setVideoUrl(BackendStandIn.start() + "yidian/9.mp3");
        info.setFilePath(FileCacheUtils.getExternalFilesDir(null) + "/.9.mp3");
        ShadowStatFs.registerStats(FileCacheUtils.getExternalFilesDir(null), 100000, 50000, 50000);   // a phone with room
        YidianDownloadManager.getInstance().startDownload(info, null);
        // Opens the xUtils database named yidian_active to read back the row the download manager
        // keeps.
        DbManager db = x.getDb(new DbManager.DaoConfig().setDbName("yidian_active"));
        YidianDownloadInfo[] row = {null};
        ListTexts.waitFor(() -> {
            try {
                row[0] = db.selector(YidianDownloadInfo.class).where("yidian_id", "=", 9).findFirst();
            } catch (Exception e) {
                // Rethrown as an AssertionError because the condition lambda cannot throw the
                // checked exception.
                throw new AssertionError(e);
            }
            // Passes only when the row for id 9 exists and its state is FINISHED.
            return row[0] != null && row[0].getState() == DownloadState.FINISHED;
        }, () -> row[0] + " " + BackendStandIn.requests());
        // A finished row must also record progress 100.
        assertEquals(100, row[0].getProgress());
    }
}
