/*
 * Walks the app update flow. A version reply is registered on BasicStandIn's backend path, and
 * updateApp is called on the response parser, loaded by name. The test waits for the dialog tagged
 * "update" to show the version name. Its update button must start AppUpdateActivity with the
 * version info. That screen downloads the package from the URL in the reply and then starts the
 * installer.
 */
package com.renladex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.common.retrofit.IParseHttpResponse;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.host.Screens;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A newer version from the backend opens the update dialog; its update button opens the update screen, which downloads the package and hands it to the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAppTest {
    /**
     * Loaded by name through reflection and called through the IParseHttpResponse interface.
     */
    private static final String IMPL = "com.renladex.ParseHttpResponseImpl";

    /** Before the application starts, so that its hosts point at the stand-in. */
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    /**
     * Idles the main looper for up to 1000 passes of 10 ms and returns quietly on timeout. The
     * assertions that follow report the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.solsalor.yunque");
    }

    @Test
    public void aNewerVersionOpensTheUpdateDialogAndScreen() throws Exception {
        // The property holds the backend base URL. BASIC_DATA_URL begins with it, so the substring
        // leaves the path the backend matches on.
        String base = System.getProperty("yunque.backend");
        // versionNo 999 is meant to exceed the installed version. The package url points back to
        // the local backend's files/yunque.apk.
        BackendStandIn.put("POST", Contant.BASIC_DATA_URL.substring(base.length()) + "version/initVersionApp",
                "{\"picapVersionModel\":{\"versionNo\":999,\"versionName\":\"9.9.9\",\"url\":\"" + base + "files/yunque.apk\","
                        + "\"urlName\":\"yunque.apk\",\"content\":\"-修复已知问题\\n-新增课程\",\"type\":0}}");
        // A created and resumed activity in whose fragment manager the dialog is then found.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        ((IParseHttpResponse) Class.forName(IMPL).getConstructor().newInstance()).updateApp();
        // Waits until the fragment exists and its view is created, since the assertions below read
        // that view.
        await(() -> {
            Fragment f = host.getSupportFragmentManager().findFragmentByTag("update");
            return f != null && f.getView() != null;
        });
        Fragment dialog = host.getSupportFragmentManager().findFragmentByTag("update");
        assertNotNull(dialog);
        assertEquals("9.9.9", ((TextView) dialog.getView().findViewById(id("tv_version"))).getText().toString());

        dialog.getView().findViewById(id("btn_update")).performClick();
        // The started activity is only recorded, so it is launched by hand below.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.solsalor.yunque.activitys.appupdate.AppUpdateActivity", next.getComponent().getClassName());
        assertTrue(next.hasExtra("version_info"));

        // Registered before the update screen starts, because the screen begins the download when
        // it opens.
        BackendStandIn.put("GET", "files/yunque.apk", "\"apk\"");
        Activity update = Screens.start(next);
        // The installer launch is the signal that the download finished.
        await(() -> shadowOf(update).peekNextStartedActivity() != null);
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("GET files/yunque.apk"));
        assertEquals("下载完成", ((TextView) update.findViewById(id("download_progress_status"))).getText().toString());
        Intent install = shadowOf(update).getNextStartedActivity();
        // A view intent with the Android package MIME type is the install hand-off.
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
