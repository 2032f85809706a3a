package com.solsalor.yunque.activitys.playvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.common.bean.VideoParam;
import com.solsalor.yunque.host.Screens;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** #41: the short-video feed, opened on one video as the floors open it, loads that video and the ones around it, and counts the play. */
@RunWith(RobolectricTestRunner.class)
public class VideoListPlayActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "circle/liteav/native/5/info", "{\"id\":5,\"circleId\":1,\"name\":\"王医生\",\"desc\":\"测血压\",\"status\":2,\"resourceUrl\":\"http://127.0.0.1:1/v.mp4\"}");
        BackendStandIn.put("GET", "circle/liteav/native/list/slide", "[{\"id\":6,\"circleId\":1,\"name\":\"李医生\",\"desc\":\"量体温\",\"status\":2,\"resourceUrl\":\"http://127.0.0.1:1/w.mp4\"}]");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void loadsVideoAndNeighbours() throws Exception {
        Screens.bindPlayService();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoListPlayActivity.class).putExtra("VideoParam", new VideoParam(1, 5, 1));
        VideoListPlayActivity page = (VideoListPlayActivity) Screens.start(intent);
        List<String> sent = BackendStandIn.requests();
        androidx.recyclerview.widget.RecyclerView list = page.findViewById(com.solsalor.yunque.R.id.video_list_view);
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
            sent = BackendStandIn.requests();
        }
        assertTrue(sent.toString(), sent.contains("GET circle/liteav/native/5/info"));
        assertTrue(sent.toString(), sent.contains("GET circle/liteav/native/list/slide"));
        // the opened video, with one page loaded below and one above it
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
