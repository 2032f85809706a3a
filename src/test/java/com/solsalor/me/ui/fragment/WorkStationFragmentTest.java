/*
 * Opens the patient tab of MainPageActivity and checks two things: the three workstation floors
 * are requested, and two of their floor names appear on screen. Each floor path gets a reply with
 * its own floorName and an empty iconList, so only the floor titles can produce these texts.
 */
package com.solsalor.me.ui.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.host.Screens;
import java.time.Duration;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The workstation tab asks for its floors and shows the server's floor names.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkStationFragmentTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        BackendStandIn.put("GET", "api-ws/v2/workstation/work", "{\"floorName\":\"我的工作\",\"iconList\":[]}");
        BackendStandIn.put("GET", "api-ws/v2/workstation/patient", "{\"floorName\":\"居民服务\",\"iconList\":[]}");
        BackendStandIn.put("GET", "api-ws/v2/workstation/tool", "{\"floorName\":\"常用工具\",\"iconList\":[]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void workstationTabShowsFloors() throws Exception {
        Screens.bindPlayService();
        MainPageActivity page = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        ((RadioButton) page.findViewById(R.id.tab_item_patient)).setChecked(true);
        List<String> texts = null;
        // Polls up to 100 times, advancing the looper 50 ms and sleeping 50 ms each round. texts
        // keeps the last snapshot, so the assertion message shows what was on screen when the loop
        // stopped.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            texts = Screens.visibleTexts(page);
            // Only the tool and patient floor names are looked for on screen; the work floor is
            // confirmed by its request alone.
            if (texts.contains("常用工具") && texts.contains("居民服务") && BackendStandIn.requests().containsAll(List.of(
                    "GET api-ws/v2/workstation/work", "GET api-ws/v2/workstation/patient", "GET api-ws/v2/workstation/tool"))) break;
            Thread.sleep(50);
        }
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().containsAll(List.of(
                "GET api-ws/v2/workstation/work", "GET api-ws/v2/workstation/patient", "GET api-ws/v2/workstation/tool")));
        assertTrue(texts.toString(), texts.contains("常用工具") && texts.contains("居民服务"));
    }
}
