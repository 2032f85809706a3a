/*
 * Opens the Bluetooth device page through its ARouter route and checks it against a one-entry
 * device-type list registered on the local backend. After the type shows, the test binds the first
 * row by hand and clicks its match view. The first started intent with a component must be the
 * scan page, carrying that type as the device_type extra.
 */
package com.solsalor.bluetooth.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.net.URL;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Bluetooth device page, opened by its route, lists the device types the server knows; adding one opens the scan page for that type. */
@RunWith(RobolectricTestRunner.class)
public class BlueToothDeviceActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void listsDeviceTypesAndAddOpensScan() throws Exception {
        // The backend matches on path only, so the path of BASE_URL_SC is used with
        // bluetooth/device/ appended.
        String path = new URL(Contant.BASE_URL_SC).getPath() + "bluetooth/device/";
        BackendStandIn.put("GET", path, "[{\"btDeviceId\":7,\"bluetoothName\":\"BP-01\",\"deviceName\":\"血压计\"}]");
        // ARouter starts the page from the application context, so the intent is read from the
        // application's shadow.
        ARouter.getInstance().build("/module_blue/activity/activity_blue_device").navigation();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BlueToothDeviceActivity.class.getName(), open.getComponent().getClassName());
        Activity page = Screens.start(open);
        // The second supplier builds the failure message: the list texts plus the requests the
        // backend saw.
        ListTexts.waitFor(() -> ListTexts.of(page).contains("血压计"), () -> ListTexts.of(page) + " " + BackendStandIn.requests());
        RecyclerView types = page.findViewById(ListTexts.id("deviceTypeList"));
        // A row holder is created and bound directly from the adapter to get a clickable view for
        // item 0.
        RecyclerView.ViewHolder row = types.getAdapter().createViewHolder(types, types.getAdapter().getItemViewType(0));
        types.getAdapter().bindViewHolder(row, 0);
        row.itemView.findViewById(ListTexts.id("match")).performClick();
        Intent next;
        // Intents without a component are skipped. The loop stops at the first intent with one, or
        // at null.
        while ((next = shadowOf(page).getNextStartedActivity()) != null && next.getComponent() == null) { } // the Bluetooth enable prompt
        assertNotNull(next);
        assertEquals(BlueToothScanActivity.class.getName(), next.getComponent().getClassName());
        // The type from the backend reply is passed on to the scan page.
        assertEquals("BP-01", ((com.solsalor.bluetooth.data.DeviceType) next.getParcelableExtra("device_type")).getBluetoothName());
    }
}
