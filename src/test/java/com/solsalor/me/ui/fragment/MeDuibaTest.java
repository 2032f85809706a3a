package com.solsalor.me.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.bean.UserInfoBean;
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

/** #110: the Me tab's points row opens the points mall through its auto-login page. */
@RunWith(RobolectricTestRunner.class)
public class MeDuibaTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        BackendStandIn.put("GET", "api-ws/doctors/personal/v3", "{\"doctorInfo\":{\"name\":\"李医生\"}}");
        BackendStandIn.put("GET", "api-ws/personal/center/study", "{}");
        BackendStandIn.put("GET", "api-ws/personal/center/order", "{}");
        BackendStandIn.put("GET", "api-ws/personal/center/other", "{}");
        BackendStandIn.put("GET", "api-ws/personal/center/account/coupon", "[]");
        BackendStandIn.put("GET", "api-ws/personal/center/membership", "[{\"balance\":\"120\",\"operationMsg\":\"晨光豆\",\"signed\":1,"
                + "\"jumpUrl\":\"http://mall.test/sign\"},{\"balance\":\"3\",\"operationMsg\":\"兑换好礼\"}]");
        BackendStandIn.put("GET", "contents/ad/site", "[]");
        BackendStandIn.put("GET", "membership/duiba/autoLogin", "{\"jumpUrl\":\"http://mall.test/autoLogin?uid=7\"}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void pointsRowOpensTheMallSignedIn() throws Exception {
        UserInfoBean.INSTANCE.setToken("t-110");
        UserInfoBean.INSTANCE.setMobile("13800138000");
        Screens.bindPlayService();
        MainPageActivity page = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        ((RadioButton) page.findViewById(R.id.tab_item_me)).setChecked(true);
        for (int i = 0; i < 100 && !Screens.visibleTexts(page).contains("兑换好礼"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(Screens.visibleTexts(page).toString(), Screens.visibleTexts(page).containsAll(java.util.List.of("120", "赚晨光豆", "兑换好礼")));

        ((TextView) page.findViewById(R.id.goodsReal)).performClick();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("GET membership/duiba/autoLogin"));
        assertNotNull(next);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://mall.test/autoLogin?uid=7", next.getStringExtra("url"));
    }
}
