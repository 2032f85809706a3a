/*
 * Opens the single-add screen through its route, fills in the name and phone, submits, and waits
 * for the added-count text. It then checks that the update POST was recorded. The started intent
 * is taken and started inline, in the same steps as the shared next() helper.
 */
package com.solsalor.yunque.activitys.resident;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.navigation.ActivityRouter;
import com.solsalor.yunque.R;
import com.solsalor.yunque.host.Screens;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Adding a resident by hand, on the screen its route opens, sends the name and phone and counts the added one. */
@RunWith(RobolectricTestRunner.class)
public class SingleAddActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // The reply echoes one patient with the entered name and phone.
        BackendStandIn.put("POST", "healths/patients/update", "{\"patientId\":21,\"nickname\":\"王芳\",\"mobilePhone\":\"13900000001\"}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void addsResident() throws Exception {
        Screens.bindPlayService();
        ActivityRouter.openQrcodeSingleAdd();
        // Idle so the start posted by the route has run before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("nothing started", next != null);
        Activity page = Screens.start(next);
        assertTrue(page.toString(), page instanceof SingleAddActivity);
        ((EditText) page.findViewById(R.id.nameEdit)).setText("王芳");
        ((EditText) page.findViewById(R.id.phoneEdit)).setText("13900000001");
        page.findViewById(R.id.submitButton).performClick();
        List<String> texts = null;
        // Up to 50 rounds of idle plus a 100 ms sleep. The expected text carries the count of one
        // added resident.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            texts = Screens.visibleTexts(page);
            if (texts.contains("format added residents 新增 1")) break;
            Thread.sleep(100);
        }
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("format added residents 新增 1"));
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("POST healths/patients/update"));
    }
}
