package com.solsalor.yunque.network.netchange;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.activitys.courseplaynew.LectureCache;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.LecturesBean;
import java.util.Collections;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** When the network comes back, the app's receiver sends the video progress cached while offline. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionChangeManagerTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @After
    public void clearBackend() {
        BackendStandIn.clear();
    }

    @Test
    public void reconnectSendsCachedVideoProgress() throws Exception {
        LecturesBean lecture = new LecturesBean();
        lecture.setLessType(1);
        lecture.setFileType(1);
        lecture.setCourseId(7);
        lecture.setChapterId(8);
        lecture.setLectureId(42);
        lecture.setLastTime(120);
        // LectureCache is static, so the entry stays there until the receiver's send empties it.
        LectureCache.getLectures().add(lecture);

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        // At most 50 rounds of looper idle plus 100 ms real sleep, about 5 s, until the request
        // shows up.
        for (int i = 0; i < 50 && !BackendStandIn.requests().contains("POST contents/joinCourse"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("POST contents/joinCourse"));
        String sent = BackendStandIn.get("GET", "contents/joinCourse");
        // The checks match "lectureId":42 as written, so the JSON must have no space after the
        // colon.
        assertTrue(sent, sent != null && sent.contains("\"lectureId\":42") && sent.contains("\"courseId\":7"));
        assertTrue(LectureCache.getLectures().isEmpty());
    }

    /** A second reconnect sends only what was cached since the first one. */
    @Test
    public void secondReconnectSendsOnlyNewProgress() throws Exception {
        for (int id : new int[]{42, 43}) {
            LecturesBean lecture = new LecturesBean();
            lecture.setLessType(1);
            lecture.setFileType(1);
            lecture.setCourseId(7);
            lecture.setLectureId(id);
            LectureCache.getLectures().add(lecture);
            // The count taken before each broadcast lets the wait end on this round's send: 0
            // rising to 1 for lecture 42, then 1 rising to 2 for 43.
            int before = Collections.frequency(BackendStandIn.requests(), "POST contents/joinCourse");
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
            for (int i = 0; i < 50 && Collections.frequency(BackendStandIn.requests(), "POST contents/joinCourse") == before; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
        }
        String sent = BackendStandIn.get("GET", "contents/joinCourse");
        // The body read back names 43 and not 42, so the first round's lecture had left the cache
        // before the second send.
        assertTrue(sent, sent != null && sent.contains("\"lectureId\":43") && !sent.contains("\"lectureId\":42"));
    }
}
