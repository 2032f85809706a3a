/*
 * Builds MainPageActivity and waits for the home tab to show the floor tab titled 大视界, which is
 * tabType 5 in the registered list. It clicks that tab's nearest clickable ancestor, then searches
 * the home fragment's child fragments for YiWeiKeFragment until its video_container holds two
 * rows. withText and find are depth-first searches over views and fragments, and each returns the
 * first match or null.
 */
package com.solsalor.yunque.activitys.yiweike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.host.Screens;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tab's server tab list holds the micro-course tab (type 5), which lists its videos. */
@RunWith(RobolectricTestRunner.class)
public class YiWeiKeFragmentTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        // The homepage list carries one default tab with a single floor of type 36. The other
        // routes supply the sign state, the floor tabs of types 1 and 5, and two videos with study
        // counts 12 and 3.
        BackendStandIn.put("GET", "homepage/homepage/queryList", "{\"tabList\":["
                + "{\"id\":1,\"name\":\"推荐\",\"isDefault\":true,\"floorList\":["
                + "{\"id\":11,\"type\":36,\"title\":\"资讯\"}]}]}");
        BackendStandIn.put("GET", "contents/homepage/slowInterface", "{\"sign\":{\"status\":0,\"showFlag\":1}}");
        BackendStandIn.put("GET", "contents/homepage/floorTabList",
                "[{\"tabType\":1,\"tabName\":\"推荐\"},{\"tabType\":5,\"tabName\":\"大视界\"}]");
        BackendStandIn.put("GET", "contents/homepage/floorTabContentList", "{\"floorContentList\":["
                + "{\"id\":7,\"title\":\"高血压的家庭护理\",\"videoUrl\":\"http://v/1.mp4\",\"studyNum\":12},"
                + "{\"id\":8,\"title\":\"糖尿病饮食\",\"videoUrl\":\"http://v/2.mp4\",\"studyNum\":3}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void microCourseTabListsTheServersVideos() throws Exception {
        Screens.bindPlayService();
        MainPageActivity page = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        // The home fragment's tag is the home tab's id as a string, so the lookup uses the same
        // R.id.tab_item_home + "" form.
        Fragment home = page.getSupportFragmentManager().findFragmentByTag(R.id.tab_item_home + "");
        // Up to 100 passes, each idling 50 ms of looper time and sleeping 50 ms of real time, so
        // about five seconds in all.
        for (int i = 0; i < 100 && !Screens.visibleTexts(page).contains("大视界"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(Screens.visibleTexts(page).toString(), Screens.visibleTexts(page).contains("大视界"));
        View tab = withText(page.getWindow().getDecorView(), "大视界");
        while (!tab.isClickable()) tab = (View) tab.getParent();
        tab.performClick();
        YiWeiKeFragment ywk = null;
        LinearLayout videos = null;
        // Up to 200 passes, about ten seconds. The fragment is searched for again on each pass
        // because it may be created only after the tab click has been processed.
        for (int i = 0; i < 200 && (videos == null || videos.getChildCount() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            ywk = find(home);
            if (ywk != null && ywk.getView() != null) videos = ywk.getView().findViewById(R.id.video_container);
        }
        assertEquals(2, videos.getChildCount());
        assertEquals("高血压的家庭护理", ((TextView) videos.getChildAt(0).findViewById(butterknife.R.id.title)).getText().toString());
        // The second row's learner text is its studyNum 3 followed by 已学, that is, "learned".
        assertEquals("3已学", ((TextView) videos.getChildAt(1).findViewById(R.id.tv_learners)).getText().toString());
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().stream()
                .anyMatch(r -> r.endsWith("contents/homepage/floorTabContentList")));
    }

    private static View withText(View v, String text) {
        // contentEquals compares against the CharSequence as shown, so styled text still matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View t = withText(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    private static YiWeiKeFragment find(Fragment f) {
        if (f instanceof YiWeiKeFragment) return (YiWeiKeFragment) f;
        // Fragments that are not added are skipped, because asking an unattached fragment for its
        // child manager throws.
        if (!f.isAdded()) return null;
        for (Fragment c : f.getChildFragmentManager().getFragments()) {
            YiWeiKeFragment y = find(c);
            if (y != null) return y;
        }
        return null;
    }
}
