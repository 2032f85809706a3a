/*
 * Drives voice search from the home page. The test grants microphone permission, sets up the main
 * page, clicks its mic icon and checks that SpeechRecognizeActivity is started. A system property
 * supplies the words the recogniser reports. The test then starts the speech screen and holds the
 * mic image: a press, a 300 ms pause, then a release. It checks that a WebViewActivity start
 * follows whose url carries those words as searchText. The helper next does the waiting for both
 * starts, reading from either the application or a given activity.
 */
package com.solsalor.yunque.activitys.speechrecognize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.host.Screens;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home mic opens voice search (/voice/search); holding and releasing the mic searches the recognised words. */
@RunWith(RobolectricTestRunner.class)
public class VoiceSearchTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // An empty hot-word list is enough for the main page to finish loading.
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
        // Cleared after the class so the recognised text can't reach later classes in the same
        // JVM.
        System.clearProperty("iflytek.asr.text");
    }

    @Test
    public void micSearchesRecognisedWords() throws Exception {
        // Granted before the main page is built, so the permission is already held when the mic is
        // used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Screens.bindPlayService();
        MainPageActivity page = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        page.findViewById(R.id.voice_search_icon).performClick();
        Intent voice = next(RuntimeEnvironment.getApplication(), null);
        assertEquals(SpeechRecognizeActivity.class.getName(), voice.getComponent().getClassName());

        System.setProperty("iflytek.asr.text", "高血压");
        Activity speech = Screens.start(voice);
        View mic = speech.findViewById(R.id.recog_image);
        // The arguments to obtain are downTime, eventTime, action, x, y and metaState. The press
        // has eventTime 0 and the release 300, matching the real 300 ms sleep in between.
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 300, MotionEvent.ACTION_UP, 0, 0, 0));
        // The search is started from the speech screen, so its own shadow is read rather than the
        // application's.
        Intent search = next(null, speech);
        assertEquals(WebViewActivity.class.getName(), search.getComponent().getClassName());
        assertTrue(search.getStringExtra("url"), search.getStringExtra("url").contains("?searchText=高血压&pageEnter=1"));
    }

    /**
     * Up to 100 rounds of 50 ms, about 5 s. A non-null app is read through its shadow; otherwise
     * from is used. Returns null on timeout, so callers then fail with a NullPointerException on
     * getComponent.
     */
    private static Intent next(android.app.Application app, Activity from) throws Exception {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = app != null ? shadowOf(app).getNextStartedActivity() : shadowOf(from).getNextStartedActivity();
            Thread.sleep(50);
        }
        return next;
    }
}
