/*
 * Drives a signed-in user's Me tab to the points line and follows its goods entry to the mall. The
 * membership reply holds two entries: one with balance 120, and one labelled 可兑好物 with balance 3.
 * The test waits until both the label and 120 are on screen, clicks the first view whose text
 * matches the label, and polls for an activity start. It expects the click to call
 * membership/duiba/autoLogin and to open WebViewActivity with that reply's jumpUrl as its url
 * extra.
 */
package com.solsalor.me.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.host.Screens;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Me tab shows the member's points; tapping the goods line signs in to the points mall and opens it. */
@RunWith(RobolectricTestRunner.class)
public class PointsMallTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        BackendStandIn.put("GET", "api-ws/doctors/personal/v3", "{\"doctorInfo\":{\"name\":\"李医生\"}}");
        BackendStandIn.put("GET", "api-ws/personal/center/study", "{}");
        BackendStandIn.put("GET", "api-ws/personal/center/order", "{}");
        BackendStandIn.put("GET", "api-ws/personal/center/other", "{}");
        BackendStandIn.put("GET", "api-ws/personal/center/account/coupon", "[]");
        // The first entry supplies the 120 the test waits for and asserts, and the second supplies
        // the label that is clicked.
        BackendStandIn.put("GET", "api-ws/personal/center/membership", "[{\"balance\":\"120\",\"operationMsg\":\"晨光豆\",\"signed\":1,\"jumpUrl\":\"https://m.example/beans\"},"
                + "{\"balance\":\"3\",\"operationMsg\":\"可兑好物\"}]");
        BackendStandIn.put("GET", "contents/ad/site", "[]");
        // The jumpUrl in this reply is the exact url extra the opened WebViewActivity must carry.
        BackendStandIn.put("GET", "membership/duiba/autoLogin", "{\"jumpUrl\":\"https://mall.example/autoLogin?uid=66\"}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void goodsCountOpensMall() throws Exception {
        UserInfoBean.INSTANCE.setToken("t-110");
        UserInfoBean.INSTANCE.setMobile("13800138000");
        Screens.bindPlayService();
        MainPageActivity page = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        ((RadioButton) page.findViewById(R.id.tab_item_me)).setChecked(true);
        // Waits for both the label and the first entry's balance, so that the click and the points
        // assertion both see the loaded list. The loop runs at most 100 rounds of 50 ms of looper
        // time plus a 50 ms sleep.
        for (int i = 0; i < 100 && !(Screens.visibleTexts(page).contains("可兑好物") && Screens.visibleTexts(page).contains("120")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(Screens.visibleTexts(page).toString(), Screens.visibleTexts(page).contains("120"));
        ArrayList<View> goods = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches by case-insensitive substring, so more than one view may
        // match and only the first is clicked. If the label never appeared, the get below fails
        // with an index error.
        page.getWindow().getDecorView().findViewsWithText(goods, "可兑好物", View.FIND_VIEWS_WITH_TEXT);
        goods.get(0).performClick();
        Intent next = null;
        // The mall link comes from a network reply, so the started activity is polled for up to
        // 100 rounds instead of being read once. If no activity starts, next stays null and the
        // component check below throws.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("GET membership/duiba/autoLogin"));
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://mall.example/autoLogin?uid=66", next.getStringExtra("url"));
    }
}
