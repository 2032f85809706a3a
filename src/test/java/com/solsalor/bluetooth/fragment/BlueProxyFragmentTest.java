package com.solsalor.bluetooth.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.solsalor.annotationapi.H5Bridge;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.bluetooth.bluetooth.BlueToothManager;
import com.solsalor.bluetooth.data.BlueToothParseRequest;
import com.solsalor.bluetooth.data.DeviceType;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.host.Screens;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** #118: an H5 page that asks for Bluetooth readings gets each reading the backend parses, through the bridge's BlueProxyFragment. */
@RunWith(RobolectricTestRunner.class)
public class BlueProxyFragmentTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("POST", "bluetooth/parse", "{\"measureResp\":\"sys=128\"}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void aParsedReadingReachesThePage() throws Exception {
        WebViewActivity page = (WebViewActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "https://h5.test/blue.html"));
        H5Bridge bridge = (H5Bridge) shadowOf(page.getWebView()).getJavascriptInterface("__rocAndroid");
        bridge.postMessage("{\"name\":\"getBluetoothData\",\"callbackId\":\"getBluetoothData\",\"param\":{}}");
        shadowOf(Looper.getMainLooper()).idle();

        DeviceType type = new DeviceType();
        type.setBtDeviceId(7);
        BlueToothManager.Companion.obtain().parseData$yunque(new BlueToothParseRequest(1, "A1B2", "00:11:22:33:44:55", type));

        String js = null;
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
                && (js == null || !js.contains("sys=128")); Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            js = shadowOf(page.getWebView()).getLastEvaluatedJavascript();
        }
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("POST bluetooth/parse"));
        assertTrue(String.valueOf(js), js != null && js.contains("getBluetoothData") && js.contains("\"mac\":\"00:11:22:33:44:55\""));
    }
}
