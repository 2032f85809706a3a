/*
 * Checks that an OpenOtherEvent posted on the default EventBus makes the app start
 * PlayVideoService with that event, while a ReportActivity page is open and overlay drawing is
 * allowed. BackendStandIn runs once for the whole class. The test binds the play service, opens
 * the page and posts the event. It then drains the main looper and reads the next started service
 * from the application shadow.
 */
package com.solsalor.live.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.eventbus.OpenOtherEvent;
import com.solsalor.yunque.activitys.living.ReportActivity;
import com.solsalor.yunque.host.Screens;
import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/**
 * When the live room hands its stream on (OpenOtherEvent) to the page it opened, that page starts the floating
 * player through the /module_live/service_play_video route, the overlay permission being granted.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayVideoServiceTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void startsFloatingPlayer() throws Exception {
        Screens.bindPlayService();
        // Overlay permission is granted before the page opens and before the event is posted,
        // because the floating player is expected to start only with it.
        ShadowSettings.setCanDrawOverlays(true);
        Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("id", "21").putExtra("category_id", "live"));
        EventBus.getDefault().post(new OpenOtherEvent("rtmp://127.0.0.1/live/21", "{\"liveId\":21,\"liveStatus\":5}", 30));
        // Idling runs whatever the post queued on the main looper; without it the started-service
        // queue may still be empty when it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(started);
        assertEquals(PlayVideoService.class.getName(), started.getComponent().getClassName());
        // The started service carries the posted event as its event extra, and its target is the
        // stream address that was posted.
        assertEquals("rtmp://127.0.0.1/live/21", ((OpenOtherEvent) started.getParcelableExtra("event")).getTarget());
    }
}
