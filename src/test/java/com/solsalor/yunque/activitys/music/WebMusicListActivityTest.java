/*
 * Opens the H5 audio list page on a URL of the local backend and calls the page's registered
 * JavaScript bridge with one lesson, as the web page would. It then checks that the background
 * play service holds that lesson and that the page shows the lesson's title and length.
 */
package com.solsalor.yunque.activitys.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.bean.music.MusicControl;
import com.solsalor.yunque.R;
import com.solsalor.yunque.host.Screens;
import java.lang.reflect.Method;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An audio lesson picked on the H5 audio list plays in the background player, and the page's player bar shows it. */
@RunWith(RobolectricTestRunner.class)
public class WebMusicListActivityTest {
    /**
     * The base address returned when the backend starts, used to build the page URL.
     */
    private static String base;

    @BeforeClass
    public static void startBackend() {
        base = BackendStandIn.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void pickedLessonPlays() throws Exception {
        Screens.bindPlayService();
        // The regex strips any trailing slashes so the appended path joins with a single slash.
        String url = base.replaceAll("/*$", "") + "/h5/fiveMinutes";
        WebMusicListActivity page = (WebMusicListActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), WebMusicListActivity.class).putExtra("url", url));
        shadowOf(Looper.getMainLooper()).idle();
        Object bridge = shadowOf((WebView) page.findViewById(R.id.activity_food_web)).getJavascriptInterface("AndroidJSInterface");
        // The bridge's class is not referenced in this file, so its method is found by name and
        // invoked reflectively.
        Method pick = bridge.getClass().getMethod("jsToNativeAudioItem", String.class);
        pick.invoke(bridge, "{\"id\":3,\"title\":\"五分钟讲高血压\",\"filePath\":\"http://127.0.0.1:1/a.mp3\",\"totalTime\":300}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("五分钟讲高血压", MusicControl.Companion.get().getPlayService().getPlayingMusic().getTitle());
        List<String> texts = Screens.visibleTexts(page);
        assertTrue(texts.toString(), texts.contains("五分钟讲高血压"));
        // A totalTime of 300 is shown as 05:00, five minutes and zero seconds.
        assertTrue(texts.toString(), texts.contains("05:00"));
    }
}
