/*
 * Dispatches a home-floor entry with modeCode M002 from a fully set-up MainPageActivity. Within
 * eight seconds this must lead to YidianActivity. The answers registered in setup feed the
 * weex_url the quiz receives: answerStatus and resCardNum from the status route, and certifyStatus
 * and the name from the doctor route, appear in its query.
 */
package com.solsalor.yunque.activitys.yidian;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.activitys.mainpage.home.DispatchEventByModuleCode;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.host.Screens;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home floor's M002 entry checks the quota, the server time and the player's status, then opens the Yidian quiz. */
@RunWith(RobolectricTestRunner.class)
public class YidianActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        BackendStandIn.put("GET", "md/common/maximum", "{}");
        BackendStandIn.put("GET", "md/common/time", "{\"serverTime\":1700000000000}");
        BackendStandIn.put("POST", "md/person/status", "{\"answerStatus\":1,\"resCardNum\":2}");
        BackendStandIn.put("GET", "app/doctor", "{\"name\":\"王医生\",\"certifyStatus\":2}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void m002OpensTheQuiz() throws Exception {
        // The play service is bound before the main page is built, as in the other screen tests
        // that start MainPageActivity.
        Screens.bindPlayService();
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        JSONObject entry = new JSONObject();
        entry.put("modeCode", "M002");
        entry.put("jsonString", new JSONArray());
        new DispatchEventByModuleCode(main, true).dispathcEvent(entry);
        // Waits up to 8000 ms for YidianActivity. The assertion message adds the request log, so a
        // failure shows which checks reached the backend.
        Activity page = Screens.followTo(main, YidianActivity.class, 8000);
        assertTrue(page + " " + BackendStandIn.requests(), page instanceof YidianActivity);
        // The URL is read from the "activity_bundle" extra. The expected query shows resCardNum 2
        // passed on as reliveCardNum=2 and certifyStatus 2 as authentication=2.
        String url = page.getIntent().getBundleExtra("activity_bundle").getString("weex_url");
        assertTrue(url, url.contains("answerStatus=1&reliveCardNum=2&authentication=2&userName=王医生"));
    }
}
