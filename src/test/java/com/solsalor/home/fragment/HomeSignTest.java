/*
 * Starts the main page with sign status 1 and showFlag 1 and waits for the header to show 赚云鹊豆. It
 * then clicks the sign area, which must start the web view at Contant.beanCenterUrl.
 */
package com.solsalor.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.host.Screens;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A signed-in day shows "赚云鹊豆" in the home header; tapping it opens the bean centre page. */
@RunWith(RobolectricTestRunner.class)
public class HomeSignTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        // A one-floor default tab is served so the home list request succeeds.
        BackendStandIn.put("GET", "homepage/homepage/queryList", "{\"tabList\":[{\"id\":1,\"name\":\"推荐\",\"isDefault\":true,\"floorList\":[{\"id\":11,\"type\":16,\"title\":\"精品好课\"}]}]}");
        // Status 1 must show 赚云鹊豆; with status 0, HomeContainerFragmentTest expects 去签到 instead.
        BackendStandIn.put("GET", "contents/homepage/slowInterface", "{\"sign\":{\"status\":1,\"showFlag\":1}}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void signAreaOpensBeanCentre() throws Exception {
        Screens.bindPlayService();
        MainPageActivity page = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        for (int i = 0; i < 100 && !Screens.visibleTexts(page).contains("赚云鹊豆"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // The failure message adds the recorded requests, showing whether slowInterface was asked
        // for at all.
        assertTrue(Screens.visibleTexts(page) + " " + BackendStandIn.requests(), Screens.visibleTexts(page).contains("赚云鹊豆"));

        // The click goes to the containing sign layout, not to the text view.
        page.findViewById(R.id.signLayout).performClick();
        Intent next = null;
        // Polls the application's started activities, since the start may follow posted work.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Contant.beanCenterUrl, next.getStringExtra("url"));
    }
}
