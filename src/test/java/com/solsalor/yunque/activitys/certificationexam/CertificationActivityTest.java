/*
 * Robolectric test for the CertificationActivity dashboard. It starts the page and polls until the
 * training summary numbers are shown and the process and health reports have been requested. It
 * then asserts on both the texts and the four requests. Only the training report has a registered
 * body.
 */
package com.solsalor.yunque.activitys.certificationexam;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.host.Screens;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The admin training dashboard asks for the region summaries and shows the totals the server sends. */
@RunWith(RobolectricTestRunner.class)
public class CertificationActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // The summary has hospitalNum 12 out of hospitalTotal 30, and registerTotal 500. The test
        // expects 12, /30 and /500 as separate texts.
        BackendStandIn.put("GET", "report/train/v2", "{\"perModelName\":\"培训总览\",\"perModelId\":3,\"listModel\":[{\"hospitalNum\":12,\"registerNum\":340,\"certificateNum\":85,"
                + "\"dataType\":1,\"hospitalTotal\":30,\"registerTotal\":500,\"certificateTotal\":100}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void showsTrainingTotals() throws Exception {
        Screens.bindPlayService();
        Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CertificationActivity.class));
        List<String> texts = null;
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            texts = Screens.visibleTexts(page);
            List<String> sent = BackendStandIn.requests();
            // The loop exits only when the texts and both later report requests are all present,
            // since they can arrive at different times. Otherwise it ends after 50 rounds, and the
            // asserts below report what was seen.
            if (texts.contains("12") && texts.contains("/30") && texts.contains("/500") && sent.contains("GET report/process/v2") && sent.contains("GET report/health/v2")) break;
            Thread.sleep(100);
        }
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("培训总览") && texts.contains("12") && texts.contains("/30") && texts.contains("/500"));
        List<String> sent = BackendStandIn.requests();
        // Besides the training report, the page must also have sent POST report/person and the
        // process and health report requests.
        assertTrue(sent.toString(), sent.contains("GET report/train/v2") && sent.contains("POST report/person") && sent.contains("GET report/process/v2") && sent.contains("GET report/health/v2"));
    }
}
