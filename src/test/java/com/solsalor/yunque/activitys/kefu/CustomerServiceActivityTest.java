/*
 * Starts the contact screen and checks its visible texts, then clicks two views by numeric
 * resource id and inspects the intent each click queues. The dial intent is read from the
 * application's queue, while the feedback intent is read from the activity's own shadow. Each
 * click is followed by draining the main looper so posted work runs before the queue is read.
 */
package com.solsalor.yunque.activitys.kefu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.activitys.feedback.FeedbackActivity;
import com.solsalor.yunque.host.Screens;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Contact us shows the service phone; tapping it dials that number, tapping feedback opens the feedback page. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void showsPhoneDialsItAndOpensFeedback() throws Exception {
        Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CustomerServiceActivity.class));
        List<String> texts = Screens.visibleTexts(page);
        // The toString message shows every visible text when either the title or the number is
        // missing.
        assertTrue(texts.toString(), texts.contains("联系我们") && texts.contains("400-555-0100"));

        // The view is looked up by a raw numeric id, so this line is tied to the generated
        // resource ids and must change whenever they do.
        page.findViewById(2131300063).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The data string must be the tel: scheme with the same number checked on screen above.
        assertEquals("tel:400-555-0100", dial.getDataString());

        page.findViewById(2131296605).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This intent is taken from the activity's shadow, unlike the dial intent, which came from
        // the application's.
        Intent feedback = shadowOf(page).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
    }
}
