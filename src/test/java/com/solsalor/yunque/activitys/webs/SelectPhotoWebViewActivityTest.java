/*
 * Checks that SelectPhotoWebViewActivity's jsBridge handles a select-photo call made off the main
 * thread. It grants both storage permissions, opens the page on about:blank and calls the bridge
 * from a new thread, keeping any Throwable. It then runs main-thread work and expects no failure
 * and a showing popup window.
 */
package com.solsalor.yunque.activitys.webs;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The page's select-photo call, made on the WebView's bridge thread, opens the picker. */
@RunWith(RobolectricTestRunner.class)
public class SelectPhotoWebViewActivityTest {

    @Test
    public void selectPhotoFromBridgeThreadShowsPicker() throws Exception {
        // Granted before the page starts, so the call finds both storage permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SelectPhotoWebViewActivity page = (SelectPhotoWebViewActivity) com.solsalor.yunque.host.Screens.start(
                new Intent(RuntimeEnvironment.getApplication(), SelectPhotoWebViewActivity.class).putExtra("url", "about:blank"));
        AtomicReference<Throwable> failed = new AtomicReference<>();
        Thread bridge = new Thread(() -> {
            try {
                // Runs on its own thread, as a WebView's JavaScript bridge calls do, not on the
                // main looper.
                page.jsBridge.jsToNativeSelectPhoto();
            } catch (Throwable t) {
                failed.set(t);
            }
        });
        bridge.start();
        // join makes the call return first; the idle after it runs whatever the call posted to the
        // main thread.
        bridge.join();
        shadowOf(Looper.getMainLooper()).idle();
        // The message is the throwable's text, or "null" when none was caught.
        assertNull(String.valueOf(failed.get()), failed.get());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }
}
