/*
 * Checks the home search bar against two hot-word groups. Only the type 1 group's keyword may roll
 * in the bar. Clicking the rolling text must start the web view at the search index with that
 * keyword. Both waits poll the main looper with real sleeps, because the data and the start arrive
 * asynchronously.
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

/** The search bar rolls the server's hot words (type 1 only); tapping one opens the search page with it. */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // Group type 1 feeds the bar; group type 2's keyword 不滚动 must not be shown, which the
        // second assertion checks.
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "["
                + "{\"id\":1,\"type\":1,\"seqNo\":1,\"typeName\":\"搜索框\",\"list\":[{\"keyword\":\"糖尿病诊断\"}]},"
                + "{\"id\":2,\"type\":2,\"seqNo\":2,\"typeName\":\"热搜\",\"list\":[{\"keyword\":\"不滚动\"}]}]");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void hotWordOpensSearchPage() throws Exception {
        Screens.bindPlayService();
        MainPageActivity page = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        // Waits up to 100 passes for the type 1 keyword to be visible.
        for (int i = 0; i < 100 && !Screens.visibleTexts(page).contains("糖尿病诊断"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(Screens.visibleTexts(page).toString(), Screens.visibleTexts(page).contains("糖尿病诊断"));
        assertTrue(!Screens.visibleTexts(page).contains("不滚动"));

        // search_scroll_tv holds the rolling keyword; the click must carry the shown keyword into
        // the URL.
        page.findViewById(R.id.search_scroll_tv).performClick();
        Intent next = null;
        // The start may follow posted work, so the looper is idled each pass until the application
        // records a started activity.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // pageEnter=1 comes first and the keyword follows unencoded; percent-encoding it would
        // fail this comparison.
        assertEquals(Contant.searchIndexUrl + "?pageEnter=1&keyword=糖尿病诊断", next.getStringExtra("url"));
    }
}
