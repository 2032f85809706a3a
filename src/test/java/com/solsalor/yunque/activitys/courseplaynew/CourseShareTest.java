/*
 * Drives the course player under Robolectric against BackendStandIn to check that the share button
 * opens the share panel. Class setup registers every course-7 response the player asks for when it
 * opens, plus the share record. The test grants one authority code, starts the player, and waits
 * for the directory request so the page is loaded. It then taps the share layout and polls
 * Robolectric's latest popup until it is a SharePopupWindow. The BackendStandIn server is shared
 * by the class: it is started once before the test and stopped after.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.R;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.AuthContant;
import com.solsalor.yunque.host.Screens;
import com.solsalor.yunque.widget.dialog.SharePopupWindow;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player's share button, for a doctor with the share right, fetches the course's share data and opens the share panel. */
@RunWith(RobolectricTestRunner.class)
public class CourseShareTest {
    @BeforeClass
    public static void startBackend() {
        // The server must be running before any response is registered; paths have no leading
        // slash because that is the form the requests() log records, as in "GET
        // contents/courses/7/directorys".
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/courses/7/header/v3", "{\"courseId\":7,\"courseName\":\"高血压规范诊疗\",\"personGradeModel\":{\"purchased\":1,\"costValue\":0,\"grade\":1}}");
        BackendStandIn.put("GET", "contents/courses/7/directorys", "{\"course\":{\"courseId\":7,\"courseName\":\"高血压规范诊疗\"},"
                + "\"chapters\":[{\"courseId\":7,\"chapterId\":1,\"chapterName\":\"第一章 概述\",\"lectures\":[{\"lectureId\":11,\"chapterId\":1,\"courseId\":7,\"lectureName\":\"血压的测量\",\"examType\":1}]}]}");
        BackendStandIn.put("GET", "contents/courses/7/fineOperationList", "[]");
        BackendStandIn.put("GET", "contents/courses/v2/7/qas", "{\"pageNo\":1,\"totalRows\":0,\"model\":{\"qaPostModel\":[]}}");
        BackendStandIn.put("GET", "contents/courses/7/introduction/v2", "[]");
        // This is the record the share click fetches; the test checks only that it was requested
        // and that the panel shows, not the values it carries.
        BackendStandIn.put("GET", "contents/courses/7/share", "{\"shareCourseUrl\":\"https://m.medsite.example/course/7\",\"courseModel\":{\"courseName\":\"高血压规范诊疗\",\"intro\":\"规范诊疗\",\"imageUrl\":\"\"}}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void shareOpensPanel() throws Exception {
        Screens.bindPlayService();
        // The auth list is replaced with a mutable ArrayList holding one entry, the code of
        // AuthCode015011.
        AuthContant.setAuthList(new ArrayList<>(Collections.singletonList(AuthCode.AuthCode015011.getCode())));
        MyTcPlayVideoActivity page = (MyTcPlayVideoActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), MyTcPlayVideoActivity.class).putExtra("course_id", 7));
        // Up to 30 rounds of 100 ms, about 3 s, for the directory request; each round idles the
        // main looper so posted callbacks and responses are handled. The click below relies on the
        // page having loaded by then.
        for (int i = 0; i < 30 && !BackendStandIn.requests().contains("GET contents/courses/7/directorys"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        page.findViewById(R.id.layout_share).performClick();
        PopupWindow panel = null;
        // panel starts as null and is re-read each round, so the loop ends as soon as the latest
        // popup is a SharePopupWindow; after 30 rounds it may still be null or another popup.
        for (int i = 0; i < 30 && !(panel instanceof SharePopupWindow); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        }
        // Both assertions print their evidence, the request log and the popup, so a failure shows
        // what was fetched or shown instead.
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("GET contents/courses/7/share"));
        assertTrue(String.valueOf(panel), panel instanceof SharePopupWindow && panel.isShowing());
    }
}
