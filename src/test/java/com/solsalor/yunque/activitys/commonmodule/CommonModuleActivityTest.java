/*
 * Robolectric test that a CHC authentication check made through a Weex page ends in a dialog
 * asking the doctor to authenticate. It starts CommonModuleActivity with a link extra, builds the
 * registered eventModule itself, attaches it to the page's Weex instance and calls
 * requestAuthInfo. The backend answers validateAuth with status 1, and the test waits for the
 * dialog and reads its texts.
 */
package com.solsalor.yunque.activitys.commonmodule;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.constants.Contant;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import com.solsalor.yunque.host.Screens;
import com.solsalor.yunque.weex.EventModule;
import com.taobao.weex.WXSDKEngine;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A Weex module page (M100 link) asks for the doctor's CHC authentication through eventModule and shows what it lacks. */
@RunWith(RobolectricTestRunner.class)
public class CommonModuleActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void unauthenticatedDoctorIsAskedToAuthenticate() throws Exception {
        // The key keeps the leading slash of Contant.appApiUrl's path, which is why the final
        // request check matches only by method and ending.
        String path = new URL(Contant.appApiUrl).getPath() + "chc/validateAuth";
        // status 1 is the reply for which the test expects the authenticate prompt.
        BackendStandIn.put("POST", path, "{\"status\":1}");
        Screens.bindPlayService();
        CommonModuleActivity page = (CommonModuleActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), CommonModuleActivity.class)
                .putExtra("link", "http://127.0.0.1/weex/chc.js"));
        // Looks up the class registered under eventModule, builds it through its no-argument
        // constructor and casts it to EventModule.
        EventModule module = (EventModule) WXSDKEngine.getModuleClass("eventModule").getConstructor().newInstance();
        // Ties the module to this page's Weex instance, so whatever requestAuthInfo does acts on
        // this page.
        module.mWXSDKInstance = page.wxInstance;
        module.requestAuthInfo();
        Dialog dialog = null;
        // ShadowDialog.getLatestDialog returns null until a dialog is shown, so the test polls up
        // to 50 rounds and drains the looper each time.
        for (int i = 0; i < 50 && dialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
            Thread.sleep(100);
        }
        assertNotNull(BackendStandIn.requests().toString(), dialog);
        List<String> texts = new ArrayList<>();
        // The dialog's texts are read from its window's decor view, which holds its whole content.
        collect(dialog.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("认证身份不符") && texts.contains("去认证"));
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().stream().anyMatch(r -> r.startsWith("POST ") && r.endsWith("chc/validateAuth")));
    }

    /**
     * Depth-first walk collecting every TextView's text, parents before children.
     */
    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
