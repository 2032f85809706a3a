package com.solsalor.yunque.activitys.famousteacherschool;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.host.Screens;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** #28: the department course page, as the floors start it, shows the category header and its courses. */
@RunWith(RobolectricTestRunner.class)
public class CourseCategoryActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/diseases/baseInfo", "{\"title\":\"心血管专区\",\"subTitle\":\"名师课程\",\"studyCount\":12345}");
        BackendStandIn.put("GET", "contents/diseases/labelList", "[]");
        BackendStandIn.put("GET", "contents/diseases/courseList", "{\"pageNo\":1,\"maxPage\":1,\"contentList\":[{\"course\":{\"courseId\":7,\"courseName\":\"高血压规范诊疗\",\"docName\":\"王医生\",\"typeStr\":\"基础\",\"personGradeModel\":{\"purchased\":0}}}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void showsCategoryAndCourses() throws Exception {
        Screens.bindPlayService();
        CourseCategoryActivity page = (CourseCategoryActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), CourseCategoryActivity.class));
        List<String> texts = null;
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            texts = Screens.visibleTexts(page);
            if (texts.contains("高血压规范诊疗") && texts.contains("心血管专区") && texts.contains("12,345")) break;
            Thread.sleep(100);
        }
        assertTrue(texts.toString(), texts.contains("心血管专区"));
        assertTrue(texts.toString(), texts.contains("12,345"));
        assertTrue(texts.toString(), texts.contains("高血压规范诊疗"));
    }
}
