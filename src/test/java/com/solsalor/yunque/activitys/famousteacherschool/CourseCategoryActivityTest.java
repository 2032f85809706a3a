/*
 * Reaches the department course page through a home floor. The homepage answer holds one floor
 * whose content carries module code M200 and a className parameter naming CourseCategoryActivity.
 * HomeFloor.tap turns that floor into the intent that Screens.start launches, and three further
 * answers fill the header, the study count and the courses. The first test taps the heart and
 * checks the favourite request. The second adds two sort buttons, swaps the course list for an
 * empty page and taps the second button. Both tests share the class-wide backend, so the second
 * puts back what it changes.
 */
package com.solsalor.yunque.activitys.famousteacherschool;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.yunque.R;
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
 * A home floor opens the department course page, which shows the category header and its courses; a course's
 * heart posts it to the favourites.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseCategoryActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        BackendStandIn.put("GET", "homepage/homepage/queryList", "{\"tabList\":[{\"id\":1,\"name\":\"推荐\",\"isDefault\":true,\"floorList\":["
                + "{\"id\":11,\"type\":4,\"floorContentList\":[{\"title\":\"心血管\",\"appModuleModel\":{\"code\":\"M200\",\"paramList\":["
                + "{\"key\":\"className\",\"value\":\"com.solsalor.yunque.activitys.famousteacherschool.CourseCategoryActivity\"}]}}]}]}]}");
        BackendStandIn.put("GET", "contents/diseases/baseInfo", "{\"title\":\"心血管专区\",\"subTitle\":\"名师课程\",\"studyCount\":12345}");
        BackendStandIn.put("GET", "contents/diseases/labelList", "[]");
        BackendStandIn.put("GET", "contents/diseases/courseList", "{\"pageNo\":1,\"maxPage\":1,\"contentList\":[{\"course\":{\"courseId\":7,\"courseName\":\"高血压规范诊疗\",\"docName\":\"王医生\",\"typeStr\":\"基础\",\"personGradeModel\":{\"purchased\":0}}}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void floorShowsCategoryCoursesAndHeartPostsFavourite() throws Exception {
        // Token and mobile are set on the shared UserInfoBean singleton before the main page and
        // the course page are built.
        UserInfoBean.INSTANCE.setToken("t-28");
        UserInfoBean.INSTANCE.setMobile("13800138000");
        Screens.bindPlayService();
        CourseCategoryActivity page = (CourseCategoryActivity) Screens.start(HomeFloor.tap(Robolectric.buildActivity(MainPageActivity.class).setup().get()));
        // The study count 12345 must appear with digit grouping as 12,345. The supplier lambda
        // prints the visible texts if the wait fails.
        ListTexts.waitFor(() -> Screens.visibleTexts(page).containsAll(Arrays.asList("心血管专区", "12,345", "高血压规范诊疗")),
                () -> Screens.visibleTexts(page));

        page.findViewById(R.id.fl_love).performClick();
        // Waits for the POST to be logged before reading what BackendStandIn holds for the favours
        // path, which must name course 7 with type 1.
        ListTexts.waitFor(() -> BackendStandIn.requests().contains("POST contents/favors"), BackendStandIn::requests);
        String sent = BackendStandIn.get("GET", "contents/favors");
        assertTrue(sent, sent.contains("\"courseId\":7") && sent.contains("\"type\":1"));
    }

    @Test
    public void aSortWithNoCoursesEmptiesTheList() throws Exception {
        // Saves the current answers first, so the finally block can restore them for the other
        // test, which reads the same static backend.
        String info = BackendStandIn.get("GET", "contents/diseases/baseInfo");
        String list = BackendStandIn.get("GET", "contents/diseases/courseList");
        BackendStandIn.put("GET", "contents/diseases/baseInfo", "{\"title\":\"心血管专区\",\"subTitle\":\"名师课程\",\"studyCount\":12345,"
                + "\"buttonList\":[{\"id\":1,\"name\":\"综合\"},{\"id\":2,\"name\":\"最新\"}]}");
        try {
            UserInfoBean.INSTANCE.setToken("t-28");
            UserInfoBean.INSTANCE.setMobile("13800138000");
            Screens.bindPlayService();
            CourseCategoryActivity page = (CourseCategoryActivity) Screens.start(HomeFloor.tap(Robolectric.buildActivity(MainPageActivity.class).setup().get()));
            // Waits for both the course and the second sort button, 最新, so the tap below lands on
            // a loaded page.
            ListTexts.waitFor(() -> ListTexts.of(page).containsAll(Arrays.asList("高血压规范诊疗", "最新")), () -> ListTexts.of(page));

            // Swapped only after the first load, so the course shows first. The new page has
            // maxPage 0 and no contentList, and tapping the child at index 1 (the 最新 button) must
            // clear the course from the list.
            BackendStandIn.put("GET", "contents/diseases/courseList", "{\"pageNo\":1,\"maxPage\":0}");
            ((ViewGroup) page.findViewById(R.id.mTagFlowLayout)).getChildAt(1).performClick();
            ListTexts.waitFor(() -> !ListTexts.of(page).contains("高血压规范诊疗"), () -> ListTexts.of(page));
        } finally {
            BackendStandIn.put("GET", "contents/diseases/baseInfo", info);
            BackendStandIn.put("GET", "contents/diseases/courseList", list);
        }
    }
}
