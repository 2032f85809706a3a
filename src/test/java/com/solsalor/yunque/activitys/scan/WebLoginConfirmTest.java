/*
 * Runs the home scanner's web-login path under Robolectric, with no real camera or network.
 * BackendStandIn is started once for the class and given answers for the scan and login calls. A
 * system property supplies the scanned text. The test then idles the main looper until the scanner
 * starts another screen, starts that intent itself, clicks its button and idles again until the
 * screen finishes. The requests recorded by BackendStandIn show that the login call was sent.
 */
package com.solsalor.yunque.activitys.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.huawei.hms.hmsscankit.RemoteView;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.host.Screens;
import java.net.URL;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home scanner (ScanAllActivity, pageSource home) reads a web login code; scaningQrCode answers type 1, the
 * confirm screen opens with the device's uuid and its button confirms the login (loginQrCode) and closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class WebLoginConfirmTest {

    @BeforeClass
    public static void backend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
        // Removed after the class so the scanned value can't reach scanners in other test classes
        // run in the same JVM.
        System.clearProperty(RemoteView.VALUE_PROPERTY);
    }

    @Test
    public void scannedWebLoginIsConfirmed() throws Exception {
        // Only the path part of Contant.apiWsAltUrl is kept, so the answers follow whatever prefix
        // that constant carries instead of a hard-coded one.
        String ws = new URL(Contant.apiWsAltUrl).getPath();
        BackendStandIn.put("POST", ws + "QRCodeLogin/scaningQrCode", "{\"qrCodeType\":1,\"deviceUuid\":\"pc-15\"}");
        BackendStandIn.put("GET", ws + "QRCodeLogin/loginQrCode", "{}");
        System.setProperty(RemoteView.VALUE_PROPERTY, "web-login-15"); // what the camera sees

        Activity scan = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ScanAllActivity.class).putExtra("pageSource", "home"));
        Intent next = null;
        // Waits at most 5 s in 50 ms steps and idles the main looper each round so callbacks
        // posted by the scan answer run. It stops as soon as an activity start is recorded. On
        // timeout next stays null, and the assertion below fails with a NullPointerException
        // instead of a message.
        for (long end = System.currentTimeMillis() + 5000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(LoginConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("pc-15", next.getStringExtra("deviceUuid"));

        Activity confirm = Screens.start(next);
        // The button is found by its resource name at run time, in the app's package.
        confirm.findViewById(RuntimeEnvironment.getApplication().getResources().getIdentifier("rescan_button", "id", "com.solsalor.yunque")).performClick();
        // Same 5 s polling as above, this time until the confirm screen has called finish after
        // the login answer.
        for (long end = System.currentTimeMillis() + 5000; !confirm.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The whole request list is the failure message, so a miss shows every call that was made.
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().stream().anyMatch(r -> r.startsWith("GET ") && r.endsWith("QRCodeLogin/loginQrCode")));
        assertTrue(confirm.isFinishing());
    }
}
