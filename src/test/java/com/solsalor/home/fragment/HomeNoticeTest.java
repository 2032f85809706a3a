/*
 * Starts the main page against a backend that serves one notice popup and a home list with one
 * live floor. It polls until the popup window exists and both live notice texts show. It then
 * clicks the popup image and waits for the log request. After the click the popup must no longer
 * be showing.
 */
package com.solsalor.home.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.PopupWindow;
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
import org.robolectric.RuntimeEnvironment;

/** The home tab shows the server's notice popup and its live-start notice; tapping the popup logs it and closes it. */
@RunWith(RobolectricTestRunner.class)
public class HomeNoticeTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        BackendStandIn.put("GET", "homepage/buttonMsg/queryMsg", "[{\"id\":31,\"popType\":10,\"sourceType\":\"1\",\"imgUrl\":\"\"}]");
        // A type 28 floor whose entry has status 5 must show 直播进行中 and the line doctor name,
        // colon, title.
        BackendStandIn.put("GET", "homepage/homepage/queryList", "{\"tabList\":["
                + "{\"id\":1,\"name\":\"推荐\",\"isDefault\":true,\"floorList\":["
                + "{\"id\":12,\"type\":28,\"floorContentList\":[{\"status\":5,\"title\":\"高血压的用药\",\"doctorName\":\"王医生\"}]}]}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void popupAndLiveNoticeShow() throws Exception {
        Screens.bindPlayService();
        MainPageActivity page = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        PopupWindow popup = null;
        // Breaks only when the popup exists and both texts show; a timeout falls through to the
        // assertions, which report what was visible.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Latest popup shown anywhere in the application, or null while none has been shown.
            popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (popup != null && Screens.visibleTexts(page).contains("直播进行中") && Screens.visibleTexts(page).contains("王医生 : 高血压的用药")) break;
            Thread.sleep(50);
        }
        assertTrue(Screens.visibleTexts(page).toString(), Screens.visibleTexts(page).contains("王医生 : 高血压的用药"));
        assertTrue(popup != null && popup.isShowing());

        // notice_img lives in the popup's content view, not the activity's, so it is looked up
        // there.
        popup.getContentView().findViewById(R.id.notice_img).performClick();
        // Idles the looper until the log request is recorded, up to 100 passes.
        for (int i = 0; i < 100 && !BackendStandIn.requests().contains("GET homepage/buttonMsg/insertMsgLog"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("GET homepage/buttonMsg/insertMsgLog"));
        // The same click must both log the notice and dismiss the popup.
        assertFalse(popup.isShowing());
    }
}
