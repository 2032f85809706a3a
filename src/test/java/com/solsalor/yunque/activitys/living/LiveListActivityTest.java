/*
 * Builds the main screen, gets the intent its home floor starts through HomeFloor.tap, runs it,
 * and checks the live list screen's rows, then taps a live row and checks the intent it queues.
 * The home answer's floor item carries module code M200 with a className parameter naming the live
 * list screen. The live row carries the same module code naming the live room screen plus a
 * liveId, so which class opens comes from the server data, not from the test.
 */
package com.solsalor.yunque.activitys.living;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.host.HomeFloor;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.util.Arrays;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A home floor opens the live list, which shows the column and each live course the server lists; a live row's
 * module (M200, its params a raw list) opens that live course.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveListActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        // A single default tab with one floor of type 4 whose single item points at the live list
        // screen through its className parameter.
        BackendStandIn.put("GET", "homepage/homepage/queryList", "{\"tabList\":[{\"id\":1,\"name\":\"推荐\",\"isDefault\":true,\"floorList\":["
                + "{\"id\":11,\"type\":4,\"floorContentList\":[{\"title\":\"直播\",\"appModuleModel\":{\"code\":\"M200\",\"paramList\":["
                + "{\"key\":\"className\",\"value\":\"com.solsalor.yunque.activitys.living.LiveListActivity\"}]}}]}]}]}");
        // One live with liveStatus 1 and its module parameters; the column config supplies the
        // column title checked on screen, with empty show and information lists.
        BackendStandIn.put("GET", "splitter/live/v1/list", "{\"allLiveListInfo\":[{\"liveId\":21,\"liveName\":\"慢阻肺规范化诊疗直播\",\"lecturerName\":\"王教授\",\"liveDate\":\"12月20日 19:00\",\"liveStatus\":1,"
                + "\"appModuleModel\":{\"code\":\"M200\",\"paramList\":[{\"key\":\"className\",\"value\":\"com.solsalor.yunque.activitys.living.CourseLivingActivity\"},{\"key\":\"liveId\",\"value\":\"21\"}]}}],"
                + "\"liveColumnConfigModel\":[{\"title\":\"云雀直播间\",\"content1\":\"每周专家直播\",\"liveColumnConfigShowModels\":[],\"columnInformationModels\":[]}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void floorListsLivesAndRowOpensItsCourse() throws Exception {
        Screens.bindPlayService();
        MainPageActivity page = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        Activity live = Screens.start(HomeFloor.tap(page));
        // Confirms the floor's className parameter was turned into the live list screen.
        assertTrue(live instanceof LiveListActivity);
        ListTexts.waitFor(() -> ListTexts.of(live).containsAll(Arrays.asList("慢阻肺规范化诊疗直播", "云雀直播间")),
                () -> ListTexts.of(live) + " " + BackendStandIn.requests());

        ListTexts.clickRow(live, "慢阻肺规范化诊疗直播");
        Intent course = shadowOf(live).getNextStartedActivity();
        assertEquals(CourseLivingActivity.class.getName(), course.getComponent().getClassName());
        // The module parameters arrive as the class_param_web string extra; the liveId in the
        // paramList is the string "21", so the check looks for it with its quotes.
        String params = course.getStringExtra("class_param_web");
        assertTrue(params, params.contains("\"liveId\"") && params.contains("\"21\""));
    }
}
