package com.solsalor.bluetooth.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.host.Screens;
import java.net.URL;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** #118: the Bluetooth device page lists the device types the server knows; adding one opens the scan page for that type. */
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

    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.solsalor.yunque");
    }

    @Test
    public void listsDeviceTypesAndAddOpensScan() throws Exception {
        String path = new URL(Contant.BASE_URL_SC).getPath() + "bluetooth/device/";
        BackendStandIn.put("GET", path, "[{\"btDeviceId\":7,\"bluetoothName\":\"BP-01\",\"deviceName\":\"血压计\"}]");
        Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), BlueToothDeviceActivity.class));
        List<String> texts = Screens.visibleTexts(page);
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end && !texts.contains("血压计"); Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            texts = Screens.visibleTexts(page);
        }
        assertTrue(texts.toString() + BackendStandIn.requests(), texts.contains("血压计"));
        RecyclerView types = page.findViewById(id("deviceTypeList"));
        types.getChildAt(0).findViewById(id("match")).performClick();
        Intent next;
        while ((next = shadowOf(page).getNextStartedActivity()) != null && next.getComponent() == null) { } // the Bluetooth enable prompt
        assertTrue(next != null);
        assertEquals(BlueToothScanActivity.class.getName(), next.getComponent().getClassName());
    }
}
