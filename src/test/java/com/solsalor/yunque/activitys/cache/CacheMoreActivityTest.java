/*
 * Robolectric tests for the lecture-picking screen. The class setup registers chapter lists for
 * courses 7 and 8 on the backend started by BackendStandIn. Each test starts CacheMoreActivity
 * with a course_id extra, waits for the chapters to arrive and then checks the download button's
 * label. The first test selects the whole course and follows the click to CachingActivity. The
 * second test first records lecture 22 as finished in the DownloadManager singleton, so only
 * lecture 21 remains to pick.
 */
package com.solsalor.yunque.activitys.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.solsalor.backend.BackendStandIn;
import com.alibaba.fastjson.JSON;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.lession2.download.DownloadInfo;
import com.solsalor.yunque.activitys.lession2.download.DownloadManager;
import com.solsalor.yunque.activitys.lession2.download.DownloadState;
import com.solsalor.yunque.entity.transcode.yunquegetcachelist.chapterBody;
import com.solsalor.yunque.entity.transcode.yunquegetcachelist.courseBody;
import com.solsalor.yunque.entity.transcode.yunquegetcachelist.lectureBody;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Picking a course's lectures for download, as the player's download popup opens it, queues them and opens the downloads in progress. */
@RunWith(RobolectricTestRunner.class)
public class CacheMoreActivityTest {
    /**
     * Lectures 21 and 22 share chapter 2 of course 8, and each is 1048576 bytes. They are
     * constants because the second test parses LECTURE_22 again to build a finished DownloadInfo
     * that must match the served lecture.
     */
    private static final String LECTURE_21 = "{\"lectureId\":21,\"chapterId\":2,\"courseId\":8,\"lectureName\":\"胰岛素\",\"examType\":1,\"fileType\":1,"
            + "\"fileSize\":1048576,\"pathUrl\":\"http://127.0.0.1:1/a.mp4\"}";
    private static final String LECTURE_22 = "{\"lectureId\":22,\"chapterId\":2,\"courseId\":8,\"lectureName\":\"口服药\",\"examType\":1,\"fileType\":1,"
            + "\"fileSize\":1048576,\"pathUrl\":\"http://127.0.0.1:1/b.mp4\"}";

    /**
     * Runs once per class, so both tests share the same registered responses until stopBackend
     * runs.
     */
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // Course 7 has one chapter with one lecture of 5767168 bytes. That is 5.5 × 1048576, which
        // matches the 5.5M the first test expects.
        BackendStandIn.put("GET", "contents/courses/7/chapters", "{\"course\":{\"courseId\":7,\"courseName\":\"高血压规范诊疗\",\"shortcut\":\"高血压\"},"
                + "\"chapters\":[{\"courseId\":7,\"chapterId\":1,\"chapterName\":\"第一章 概述\",\"lectures\":[{\"lectureId\":11,\"chapterId\":1,\"courseId\":7,"
                + "\"lectureName\":\"血压的测量\",\"examType\":1,\"fileType\":1,\"fileSize\":5767168,\"pathUrl\":\"http://127.0.0.1:1/v.mp4\"}]}]}");
        BackendStandIn.put("GET", "contents/courses/8/chapters", "{\"course\":{\"courseId\":8,\"courseName\":\"糖尿病管理\"},\"chapters\":[{\"courseId\":8,\"chapterId\":2,"
                + "\"chapterName\":\"第二章 治疗\",\"lectures\":[" + LECTURE_21 + "," + LECTURE_22 + "]}]}");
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
        // Polls at most 50 times, 100 ms apart (about five seconds), and drains the main looper
        // each round so posted callbacks run. It stops as soon as the chapters request has been
        // seen. If the request never arrives, the loop just ends and the label assertion below
        // fails.
        for (int i = 0; i < 50 && !BackendStandIn.requests().contains("GET contents/courses/7/chapters"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // A recorded request does not mean its response has been handled, so the test waits a
        // little longer and drains the looper once more before selecting anything.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        page.onCourseChecked(true);   // the course row's check box: every lecture
        TextView download = page.findViewById(R.id.tv_download);
        // One lecture of 5767168 bytes gives 5767168 / 1048576 = 5.5, hence one file and 5.5M.
        assertEquals("开始下载 1个文件 共5.5M", download.getText().toString());
        download.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity returns null when nothing was started, which assertNotNull
        // catches. The click must both start CachingActivity and finish the picker.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CachingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    /** A chapter whose last lecture is already downloaded still lets the user pick its other lecture. */
    @Test
    public void chapterWithAnUncachedLectureCanBeSelected() throws Exception {
        Screens.bindPlayService();
        // The finished record uses the same course id, chapter id and LECTURE_22 data the backend
        // serves for course 8.
        courseBody course = JSON.parseObject("{\"courseId\":8,\"courseName\":\"糖尿病管理\"}", courseBody.class);
        DownloadInfo done = new DownloadInfo(course, JSON.parseObject("{\"courseId\":8,\"chapterId\":2,\"chapterName\":\"第二章 治疗\"}", chapterBody.class),
                JSON.parseObject(LECTURE_22, lectureBody.class));
        done.setState(DownloadState.FINISHED);
        // Stored in the DownloadManager singleton before the page starts, so the record is already
        // in place when the page builds its rows.
        DownloadManager.getInstance().updateDownloadInfo(done);
        CacheMoreActivity page = (CacheMoreActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), CacheMoreActivity.class).putExtra("course_id", 8));
        // Waits until the chapter row's text is shown and passes the recorded requests as the
        // second argument.
        ListTexts.waitFor(() -> ListTexts.of(page).contains("第二章 治疗"), BackendStandIn::requests);
        ListTexts.clickRow(page, "第二章 治疗");
        shadowOf(Looper.getMainLooper()).idle();
        // With lecture 22 finished, selecting the chapter row leaves only lecture 21 (1048576
        // bytes, so 1M). The label therefore counts one file, not two.
        assertEquals("开始下载 1个文件 共1M", ((TextView) page.findViewById(R.id.tv_download)).getText().toString());
    }
}
