package com.solsalor.yunque.activitys.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.R;
import com.solsalor.yunque.host.Screens;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** #37: picking a course's lectures for download, as the player's download popup opens it, queues them and opens the downloads in progress. */
@RunWith(RobolectricTestRunner.class)
public class CacheMoreActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/courses/7/chapters", "{\"course\":{\"courseId\":7,\"courseName\":\"高血压规范诊疗\",\"shortcut\":\"高血压\"},"
                + "\"chapters\":[{\"courseId\":7,\"chapterId\":1,\"chapterName\":\"第一章 概述\",\"lectures\":[{\"lectureId\":11,\"chapterId\":1,\"courseId\":7,"
                + "\"lectureName\":\"血压的测量\",\"examType\":1,\"fileType\":1,\"fileSize\":5767168,\"pathUrl\":\"http://127.0.0.1:1/v.mp4\"}]}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void selectedLecturesGoToDownloading() throws Exception {
        Screens.bindPlayService();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CacheMoreActivity.class).putExtra("course_id", 7);
        CacheMoreActivity page = (CacheMoreActivity) Screens.start(intent);
        for (int i = 0; i < 50 && !BackendStandIn.requests().contains("GET contents/courses/7/chapters"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        page.onCourseChecked(true);   // the course row's check box: every lecture
        TextView download = page.findViewById(R.id.tv_download);
        assertEquals("开始下载 1个文件 共5.5M", download.getText().toString());
        download.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CachingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
