/*
 * Walks the path from a home floor entry to the guide screen. The backend serves one floor whose
 * M200 module carries the guide's class name, and HomeFloor.tap returns the intent a tap would
 * start. The test starts that intent and checks that the video player is playing. Clicking skip
 * must then start the web view at the TCM index URL and finish the guide.
 */
package com.solsalor.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.constants.TcmUrls;
import com.solsalor.view.SingleVideoView;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.host.HomeFloor;
import com.solsalor.yunque.host.Screens;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A home floor whose module (M200) names the guide opens it; it plays the TCM intro video the main page keeps
 * (the bundled one on a first run), and "skip" opens the TCM index page and closes the guide.
 */
@RunWith(RobolectricTestRunner.class)
public class GuidedByDryChineseMedicineActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // An empty hot-word list is served as well, since the main page requests it alongside the
        // home list.
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        BackendStandIn.put("GET", "homepage/homepage/queryList", "{\"tabList\":[{\"id\":1,\"name\":\"推荐\",\"isDefault\":true,\"floorList\":["
                + "{\"id\":11,\"type\":4,\"floorContentList\":[{\"title\":\"中医微课\",\"appModuleModel\":{\"code\":\"M200\",\"paramList\":["
                + "{\"key\":\"className\",\"value\":\"com.solsalor.home.activity.GuidedByDryChineseMedicineActivity\"}]}}]}]}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void homeFloorOpensGuideThatPlaysAndSkipsToTcmIndex() throws Exception {
        // Bound first, before any screen that plays video is created.
        Screens.bindPlayService();
        MainPageActivity page = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        // Asserting the target class proves the className parameter, not a fixed screen, chose the
        // activity.
        Intent next = HomeFloor.tap(page);
        assertEquals(GuidedByDryChineseMedicineActivity.class.getName(), next.getComponent().getClassName());
        GuidedByDryChineseMedicineActivity guide = (GuidedByDryChineseMedicineActivity) Screens.start(next);
        SingleVideoView video = guide.findViewById(com.solsalor.home.R.id.single_video_view);
        // The null check comes first, so a missing player fails the assertion instead of throwing.
        assertTrue(video.getMVodPlayer() != null && video.getMVodPlayer().isPlaying());

        guide.findViewById(com.solsalor.home.R.id.tv_jump_over).performClick();
        // Taken from the guide's own shadow, so it is the activity the guide started.
        Intent web = shadowOf(guide).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(TcmUrls.INSTANCE.getTcmIndexUrl(), web.getStringExtra("url"));
        // isFinishing is true once finish() was called; Robolectric does not destroy the activity
        // on its own.
        assertTrue(guide.isFinishing());
    }
}
