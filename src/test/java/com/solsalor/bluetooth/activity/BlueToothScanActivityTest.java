/*
 * Exercises the Bluetooth scan page with Robolectric's Bluetooth shadows. The first case grants
 * permissions, enables LE and starts the page for a type with a notify and a write characteristic.
 * It feeds scan results to the page's callbacks and checks that only the matching device is
 * listed. It then taps that device, serves a GATT service on the connection and waits for the page
 * to finish and post to bluetooth/log. Finally it checks the device name stored for the address.
 * The second case runs with Bluetooth unsupported and expects the page to stay open.
 */
package com.solsalor.bluetooth.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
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
import android.widget.TextView;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.bluetooth.bluetooth.BlueToothManager;
import com.solsalor.bluetooth.data.DeviceType;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;

/** The scan page lists the found devices of the chosen type; a tapped one is paired over GATT, saved under its type's name and reported, and the page closes. */
@RunWith(RobolectricTestRunner.class)
public class BlueToothScanActivityTest {
    /**
     * One service holds both characteristics; the type below names it as the notify service and as
     * the write service.
     */
    private static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    private static final UUID NOTIFY = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    /**
     * Descriptor added to the notify characteristic so notifications can be turned on.
     */
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void aTappedDeviceIsPairedSavedAndReportedBound() throws Exception {
        // Granted ahead of time so the page does not stop to request them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        DeviceType type = new DeviceType();
        type.setBtDeviceId(7);
        // The test expects only the device named BP-01, not Headset, to be listed for this type.
        type.setBluetoothName("BP");
        type.setDeviceName("血压计");
        type.setNotifyServiceUuid(SERVICE.toString());
        type.setNotifyCharacteristicUuid(NOTIFY.toString());
        type.setWriteServiceUuid(SERVICE.toString());
        type.setWriteCharacteristicUuid(WRITE.toString());
        Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), BlueToothScanActivity.class).putExtra("device_type", type));

        BluetoothDevice meter = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(meter).setName("BP-01");
        BluetoothDevice headset = adapter.getRemoteDevice("00:11:22:33:44:66");
        shadowOf(headset).setName("Headset");
        // The callbacks are copied first, so delivering a result does not iterate a list the page
        // might change. Each one gets both devices.
        for (ScanCallback scan : new ArrayList<>(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks())) {
            // Callback type 1 is ScanSettings.CALLBACK_TYPE_ALL_MATCHES. Headset has the stronger
            // rssi of -40, so being left out does not depend on signal.
            scan.onScanResult(1, new ScanResult(meter, null, -50, 0));
            scan.onScanResult(1, new ScanResult(headset, null, -40, 0));
        }
        ListTexts.waitFor(() -> ListTexts.of(page).contains("BP-01"), () -> ListTexts.of(page));
        assertFalse(ListTexts.of(page).contains("Headset"));

        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        // Tapping the row makes the page connect, which records a BluetoothGatt on the device's
        // shadow.
        ListTexts.clickRow(page, "BP-01");
        List<BluetoothGatt> gatts = shadowOf(meter).getBluetoothGatts();
        assertFalse(gatts.isEmpty());
        // The service and notification permission are set before notifyConnection, so discovery
        // after the connect callback finds them.
        shadowOf(gatts.get(0)).addDiscoverableService(service);
        shadowOf(gatts.get(0)).allowCharacteristicNotification(notify);
        shadowOf(gatts.get(0)).notifyConnection(meter.getAddress());

        // The page finishing and the log POST together mark the pairing as done.
        ListTexts.waitFor(() -> page.isFinishing() && BackendStandIn.requests().contains("POST bluetooth/log"),
                () -> page.isFinishing() + " " + BackendStandIn.requests());
        // The device is saved under the type's deviceName, not under its advertised name.
        assertEquals("血压计", BlueToothManager.Companion.obtain().getDeviceName2("00:11:22:33:44:55"));
    }

    @Test
    public void onAPhoneWithoutBluetoothTheScanPageOpens() throws Exception {
        // No adapter is available, and only the location permissions are granted.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        DeviceType type = new DeviceType();
        type.setBtDeviceId(7);
        type.setBluetoothName("BP");
        type.setDeviceName("血压计");
        Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), BlueToothScanActivity.class).putExtra("device_type", type));

        // The page opens and stays open without Bluetooth.
        assertFalse(page.isFinishing());
        // No device name is shown, since nothing could be found or paired.
        assertEquals("", ((TextView) page.findViewById(ListTexts.id("myDeviceName"))).getText().toString());
    }
}
