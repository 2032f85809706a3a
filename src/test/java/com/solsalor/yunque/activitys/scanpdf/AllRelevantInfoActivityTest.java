/*
 * Checks that the project documents screen lists the files the portal returns. The answer for
 * queryProjectFiles is registered once for the class. The screen is started with project id 5, and
 * the test then alternates idling the main looper with re-reading the screen's texts until the
 * file name appears. Each read goes through texts, which forces a fresh measure and layout pass
 * first, so rows added after the answer arrives are bound before their texts are read.
 */
package com.solsalor.yunque.activitys.scanpdf;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.host.Screens;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The project documents list, started with the project id, shows the files the portal sends. */
@RunWith(RobolectricTestRunner.class)
public class AllRelevantInfoActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // One file in the answer, so the file's name is the single text the test waits for.
        BackendStandIn.put("GET", "portal/portalApp/queryProjectFiles", "{\"count\":1,\"portalFileListModels\":[{\"id\":11,\"name\":\"项目实施方案.pdf\",\"url\":\"http://127.0.0.1/a.pdf\",\"size\":2048}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    /** The generated layouts are flat: lays the window out at a big size so the list binds its rows. */
    private static List<String> texts(Activity page) {
        View decor = page.getWindow().getDecorView();
        // Measure has to come before layout. Both are redone on every call because the list's
        // contents change between polls.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 6000);
        return Screens.visibleTexts(page);
    }

    @Test
    public void showsProjectFiles() throws Exception {
        Screens.bindPlayService();
        Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AllRelevantInfoActivity.class).putExtra("portalProjectId", 5));
        List<String> texts = null;
        // At most 50 rounds with a 100 ms sleep, about 5 s. The loop breaks as soon as the name
        // shows. The final assertion prints the last texts seen, which is the useful detail when
        // it fails.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            texts = texts(page);
            if (texts.contains("项目实施方案.pdf")) break;
            Thread.sleep(100);
        }
        assertTrue(texts.toString(), texts.contains("项目实施方案.pdf"));
    }
}
