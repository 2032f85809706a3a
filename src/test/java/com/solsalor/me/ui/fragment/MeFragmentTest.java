/*
 * Signs a user in through UserInfoBean, opens MainPageActivity with the Me tab checked, and waits
 * for the personal centre to load. Every path the page and tab may ask for gets a canned reply in
 * the class setup, so no request goes unanswered during the wait. The test then checks three
 * things: the request log, the visible texts, and the token header on the study request.
 */
package com.solsalor.me.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.host.Screens;
import java.time.Duration;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A signed-in user's Me tab asks for the personal centre's parts with its token and shows the doctor's name. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        BackendStandIn.put("GET", "api-ws/doctors/personal/v3", "{\"doctorInfo\":{\"name\":\"李医生\"}}");
        BackendStandIn.put("GET", "api-ws/personal/center/study", "{}");
        BackendStandIn.put("GET", "api-ws/personal/center/order", "{}");
        BackendStandIn.put("GET", "api-ws/personal/center/other", "{}");
        BackendStandIn.put("GET", "api-ws/personal/center/account/coupon", "[]");
        BackendStandIn.put("GET", "api-ws/personal/center/membership", "[]");
        BackendStandIn.put("GET", "contents/ad/site", "[]");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void meTabShowsDoctor() throws Exception {
        // This token is what the study request must carry in its token header, which the last
        // assertion checks.
        UserInfoBean.INSTANCE.setToken("t-25");
        UserInfoBean.INSTANCE.setMobile("13800138000");
        Screens.bindPlayService();
        MainPageActivity page = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        ((RadioButton) page.findViewById(R.id.tab_item_me)).setChecked(true);
        // Polls at most 100 times, advancing the main looper 50 ms and sleeping 50 ms each round
        // so replies on other threads can arrive. It stops early only when the name is visible and
        // all three requests are logged, so a slow run fails in the assertions below instead of
        // hanging.
        for (int i = 0; i < 100 && !(Screens.visibleTexts(page).contains("李医生") && BackendStandIn.requests().containsAll(List.of(
                "GET api-ws/doctors/personal/v3", "GET api-ws/personal/center/study", "GET api-ws/personal/center/order"))); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().containsAll(List.of(
                "GET api-ws/doctors/personal/v3", "GET api-ws/personal/center/study", "GET api-ws/personal/center/order")));
        assertTrue(Screens.visibleTexts(page).toString(), Screens.visibleTexts(page).contains("李医生"));
        // Reads back the token header recorded for the study request: "t-25" set above.
        assertEquals("t-25", BackendStandIn.header("GET", "api-ws/personal/center/study", "token"));
    }
}
