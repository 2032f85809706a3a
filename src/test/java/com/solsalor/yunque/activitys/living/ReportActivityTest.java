/*
 * Opens live 31, taps its report icon and fills the ReportActivity that the click starts, then
 * checks what reached the server. The reason is read from the first radio button's label, so the
 * check follows whatever that label is. After the submit click the main looper is idled until the
 * page finishes, and then the recorded body is read.
 */
package com.solsalor.yunque.activitys.living;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.R;
import com.solsalor.yunque.host.Screens;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A report, as a live page's report icon opens it, posts the live's id, the chosen reason and the text, then closes. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // A bare true is the reply the report post gets.
        BackendStandIn.put("POST", "contents/feedback/reportContent", "true");
        BackendStandIn.put("GET", "campaign/live/v2/detail", "{\"liveOneInfomationModel\":{\"id\":31,\"liveName\":\"慢阻肺规范化诊疗直播\",\"liveStatus\":10},\"tabList\":[]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void postsReport() throws Exception {
        Screens.bindPlayService();
        Activity live = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CourseLivingActivity.class)
                .putExtra("class_param", "{\"liveId\":31,\"liveStatus\":10}"));
        live.findViewById(R.id.iv_report).performClick();
        // Waits up to 3000 ms for the report screen that the icon click starts.
        Activity page = Screens.followTo(live, ReportActivity.class, 3000);
        RadioGroup group = page.findViewById(R.id.radioGroup);
        RadioButton option = (RadioButton) group.getChildAt(0);   // the user taps a reason
        option.performClick();
        String reason = option.getText().toString();
        ((EditText) page.findViewById(R.id.acet)).setText("评论里反复发布药品广告");
        page.findViewById(R.id.finishText).performClick();
        // At most 50 rounds of looper idle plus a 100 ms sleep, about 5 s in all, stopping early
        // once the page is finishing.
        for (int i = 0; i < 50 && !page.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        String sent = BackendStandIn.get("GET", "contents/feedback/reportContent");   // what the app posted
        // The body must carry the chosen reason, the typed text, the quoted id "31" and the word
        // live. The reason must be non-empty because any string contains the empty string, so an
        // empty label would pass the contains check on its own.
        assertTrue(BackendStandIn.requests() + " " + sent, sent != null && !reason.isEmpty() && sent.contains(reason) && sent.contains("评论里反复发布药品广告") && sent.contains("\"31\"") && sent.contains("live"));
        assertTrue(page.isFinishing());
    }
}
