/*
 * Covers two screens started by intent against BackendStandIn. In FeedbackActivity, five taps on
 * the contact row open FactoryActivity. Submitting sends the typed text and shows a ConfirmDialog
 * whose left button closes the screen. In WebSpeedTestActivity, a load report posted to the bridge
 * from another thread must update the shown time on the main thread. Views are looked up by
 * resource name through id().
 */
package com.solsalor.yunque.activitys.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.constants.Contant;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.host.Screens;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Feedback (started by intent: /module_app/activity/feedback sits in the module_app table). The text goes to
 * postFeedbackApp and the thank-you dialog closes the screen; five taps on the contact row open the factory mode.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @BeforeClass
    public static void backend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
    }

    @Test
    public void feedbackIsSentAndFactoryModeOpens() throws Exception {
        String path = new URL(Contant.baseUrl).getPath() + "PICAAppCompanyServiceImpl/postFeedbackApp";
        Activity feedback = Screens.start(new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class));
        // Exactly five clicks are made, and the started activity is checked right after them.
        for (int i = 0; i < 5; i++) feedback.findViewById(id("contact_layout")).performClick();
        assertEquals(FactoryActivity.class.getName(), shadowOf(feedback).getNextStartedActivity().getComponent().getClassName());

        ((EditText) feedback.findViewById(id("feedback_input"))).setText("播放页希望能倍速");
        feedback.findViewById(id("right_area")).performClick();
        // The dialog appears only after the request returns, so the latest dialog is polled for up
        // to 5 s until it is a ConfirmDialog.
        Dialog thanks = null;
        for (long end = System.currentTimeMillis() + 5000; !(thanks instanceof ConfirmDialog) && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            thanks = ShadowDialog.getLatestDialog();
        }
        assertTrue(BackendStandIn.get("GET", path).contains("播放页希望能倍速"));
        ((ConfirmDialog) thanks).leftBtDo();
        // The dialog's left-button action must finish the feedback screen.
        assertTrue(feedback.isFinishing());
    }

    /** The test page's load report reaches the bridge on a WebView thread; the blank-screen time is shown from the main thread. */
    @Test
    public void pageLoadReportShowsItsTime() throws Exception {
        Activity speed = Screens.start(new Intent(RuntimeEnvironment.getApplication(), WebSpeedTestActivity.class));
        TextView shown = speed.findViewById(id("empty_screen"));
        // Records the thread on which the latest text change ran, since afterTextChanged runs on
        // the thread that changed the text.
        AtomicReference<Thread> shownOn = new AtomicReference<>();
        shown.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) { shownOn.set(Thread.currentThread()); }
        });
        WebSpeedTestActivity.JsBridge bridge = (WebSpeedTestActivity.JsBridge) shadowOf((WebView) speed.findViewById(id("webview"))).getJavascriptInterface("__picaAndroid");
        // postMessage is called from a separate thread, as from a WebView. join makes sure the
        // call has returned before the looper runs.
        Thread webThread = new Thread(() -> bridge.postMessage("{\"name\":\"picaLoadProgressReport\",\"callbackId\":\"1\",\"param\":{\"phase\":\"showPage\"}}"));
        webThread.start();
        webThread.join();
        // Running the main looper executes whatever the bridge posted, which must include the text
        // update.
        shadowOf(Looper.getMainLooper()).idle();
        // Fails if the text was set on the worker thread.
        assertEquals(Looper.getMainLooper().getThread(), shownOn.get());
        // The text must be the label followed by a whole number of milliseconds.
        assertTrue(shown.getText().toString(), shown.getText().toString().matches("白屏时间: \\d+ms"));
    }

    /**
     * Resolves a view id by resource name in the com.solsalor.yunque package; getIdentifier
     * returns 0 when no such id exists.
     */
    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.solsalor.yunque");
    }
}
