/*
 * Starts the micro-specialty page with a class_param JSON holding disease_id 3, as a class-name
 * launch passes it. It then polls until the disease name, the course and its progress show. The
 * diseases answer supplies the disease and the courses answer a single course, so the screen must
 * make both requests before the texts can match.
 */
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

/** The micro-specialty page, as the floors start it by class name, lists the courses of the chosen disease. */
@RunWith(RobolectricTestRunner.class)
public class AllDiseaseActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/diseases", "{\"microProfessionalList\":[{\"diseaseId\":3,\"diseaseName\":\"高血压\"}]}");
        // courseProgress 0.456 is expected as 已学习45%, so the shown percentage drops the fraction
        // rather than rounding up to 46. chapterSum 2 and lectureNum 5 are expected as 2章5节.
        BackendStandIn.put("GET", "contents/courses", "{\"pageNo\":1,\"totalRows\":1,\"courseList\":[{\"courseId\":7,\"courseName\":\"高血压规范诊疗\",\"docName\":\"王医生\","
                + "\"chapterSum\":2,\"lectureNum\":5,\"type\":1,\"statusStr\":\"学习中\",\"courseProgress\":0.456,\"personGradeModel\":{\"costValue\":0,\"purchased\":0}}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void listsCoursesOfTheDisease() throws Exception {
        Screens.bindPlayService();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllDiseaseActivity.class).putExtra("class_param", "{\"disease_id\":3}");
        AllDiseaseActivity page = (AllDiseaseActivity) Screens.start(intent);
        List<String> texts = null;
        // Up to 50 passes, each giving 100 ms of looper time plus a 100 ms sleep, about ten
        // seconds in all.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            texts = Screens.visibleTexts(page);
            if (texts.contains("高血压规范诊疗") && texts.contains("高血压") && texts.contains("微专业") && texts.contains("已学习45%")) break;
            Thread.sleep(100);
        }
        assertTrue(texts.toString(), texts.contains("微专业"));
        assertTrue(texts.toString(), texts.contains("高血压"));
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("高血压规范诊疗"));
        assertTrue(texts.toString(), texts.contains("已学习45%"));
        assertTrue(texts.toString(), texts.contains("2章5节"));
        // Checks that the diseases request itself was logged, not only that its result showed.
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("GET contents/diseases"));
    }
}
