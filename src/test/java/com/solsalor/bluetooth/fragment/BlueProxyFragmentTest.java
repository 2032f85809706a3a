/*
 * Drives one Bluetooth reading from a saved bound device to an H5 page under Robolectric. The page
 * asks for data through its JavaScript bridge, then the device page is opened, a scan result is
 * fed to every registered scanner, and the resulting GATT connection is given a service, a
 * connection report and one notification. The bridge request must be queued before the device page
 * opens. The GATT objects must also be registered on the shadow before the connection is reported.
 * The test then polls the main looper until the page has evaluated JavaScript carrying the
 * backend's parsed reading.
 */
package com.solsalor.bluetooth.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solsalor.annotationapi.H5Bridge;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.constants.PrefKeys;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.host.Screens;
import java.time.Duration;
import java.util.ArrayList;
import java.util.UUID;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An H5 page that asks for Bluetooth readings gets the reading the backend parses from a bound device's notification, once the device page has connected it again. */
@RunWith(RobolectricTestRunner.class)
public class BlueProxyFragmentTest {
    /**
     * Used by both the saved device record and the simulated GATT service, so service discovery
     * finds what the record names; the record uses this one characteristic for both notify and
     * write.
     */
    private static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    private static final UUID NOTIFY = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // The canned reply's measureResp value, sys=128, is the text the polling loop below waits
        // to see in the page's JavaScript.
        BackendStandIn.put("POST", "bluetooth/parse", "{\"measureResp\":\"sys=128\"}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void aBoundDevicesReadingReachesThePage() throws Exception {
        // Permissions, the BLE feature flag and an enabled adapter are all set before any screen
        // starts, so code that checks them finds them in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // Seeds the bound-device list in the app's preference file; commit() writes synchronously,
        // so the list exists before the pages start. The MAC here must match the remote device
        // created below and the address the last assertion expects.
        RuntimeEnvironment.getApplication().getSharedPreferences("blue_tooth_file", 0).edit().putString(PrefKeys.blueDeviceKey,
                "[{\"mac\":\"00:11:22:33:44:55\",\"deviceName\":\"血压计\",\"type\":{\"btDeviceId\":7,\"bluetoothName\":\"BP\",\"deviceName\":\"血压计\","
                + "\"notifyServiceUuid\":\"" + SERVICE + "\",\"notifyCharacteristicUuid\":\"" + NOTIFY + "\",\"writeServiceUuid\":\"" + SERVICE
                + "\",\"writeCharacteristicUuid\":\"" + NOTIFY + "\"}}]").commit();

        // The url extra is the H5 page whose request the bridge call below stands for.
        WebViewActivity page = (WebViewActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "https://h5.test/blue.html"));
        // Fetches the object the page registered under the JavaScript interface name __rocAndroid,
        // the entry a page script would call.
        H5Bridge bridge = (H5Bridge) shadowOf(page.getWebView()).getJavascriptInterface("__rocAndroid");
        // Both name and callbackId are getBluetoothData, the string the final assertion looks for
        // in the evaluated JavaScript.
        bridge.postMessage("{\"name\":\"getBluetoothData\",\"callbackId\":\"getBluetoothData\",\"param\":{}}");
        // Runs the work the bridge call posted, so the request is pending before the device page
        // opens.
        shadowOf(Looper.getMainLooper()).idle();

        ARouter.getInstance().build("/module_blue/activity/activity_blue_device").navigation();
        // The route navigation is recorded as a pending start on the shadow application; this
        // starts that intent for real.
        Screens.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        BluetoothDevice meter = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(meter).setName("BP-01");
        // Iterates over a copy because a callback may stop scanning and change the registered
        // callbacks during the loop. Each one gets a result for the meter at -50 dBm with no scan
        // record.
        for (ScanCallback scan : new ArrayList<>(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks())) {
            scan.onScanResult(1, new ScanResult(meter, null, -50, 0));
        }
        // One primary service holding a notify characteristic with its 0x2902 client configuration
        // descriptor, which is written to turn notifications on.
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        notify.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        // The scan result led the app to open a GATT connection on the meter; index 0 is that
        // connection.
        BluetoothGatt gatt = shadowOf(meter).getBluetoothGatts().get(0);
        shadowOf(gatt).addDiscoverableService(service);
        // Without this the shadow would refuse the app's request to enable notifications on this
        // characteristic.
        shadowOf(gatt).allowCharacteristicNotification(notify);
        // Reports the connection through the app's GATT callback, which starts discovery and the
        // notification switch.
        shadowOf(gatt).notifyConnection(meter.getAddress());
        // A device answers the discovery and the notification switch after the connection callback; the shadow answers
        // inside it, so the switch's answer comes again in a device's order.
        shadowOf(gatt).getGattCallback().onDescriptorWrite(gatt, notify.getDescriptors().get(0), BluetoothGatt.GATT_SUCCESS);
        // These two bytes must reach the parse request as the hex text A1B2.
        notify.setValue(new byte[]{(byte) 0xA1, (byte) 0xB2});
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);

        // Polls for up to ten seconds of wall time, advancing the main looper 100 ms per pass. It
        // stops once the last evaluated JavaScript holds sys=128. The 50 ms sleep gives work on
        // other threads real time to finish.
        String js = null;
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
                && (js == null || !js.contains("sys=128")); Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            js = shadowOf(page.getWebView()).getLastEvaluatedJavascript();
        }
        // The failure message lists every recorded request, to show what was sent instead.
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("POST bluetooth/parse"));
        // Reads back what was recorded for the parse endpoint and requires the notified bytes in
        // hex.
        assertTrue(String.valueOf(BackendStandIn.get("GET", "bluetooth/parse")), BackendStandIn.get("GET", "bluetooth/parse").contains("A1B2"));
        // The reply must be routed to the getBluetoothData callback and name the bound device's
        // MAC.
        assertTrue(String.valueOf(js), js != null && js.contains("getBluetoothData") && js.contains("\"mac\":\"00:11:22:33:44:55\""));
    }
}
