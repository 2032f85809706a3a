package com.solsalor.me.ui.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.activitys.message.DiagnosisMessageFragment;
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
 * #26: the workstation tab asks for its floors and shows the server's floor names. Pending: MsgLayout.initFragments
 * navigates to FRAGMENT routes and ARouter 1.5.2 then needs android.support.v4.app.Fragment (NoClassDefFoundError);
 * "/module_im/recent_fragment" also has no ARouter$$Root$$module_im table indexing its group.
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

    /**
     * The module_app group table is still out of the build (README: its routes don't resolve), so the
     * message area's "/module_app/activity/DiagnosisMessageFragment" is entered in ARouter's route cache, as that table has it.
     */
    @SuppressWarnings("unchecked")
    private static void resolveDiagnosisRoute() throws Exception {
        java.lang.reflect.Field routes =
                Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        routes.setAccessible(true);
        ((java.util.Map<String, RouteMeta>) routes.get(null)).put("/module_app/activity/DiagnosisMessageFragment",
                RouteMeta.build(RouteType.FRAGMENT, DiagnosisMessageFragment.class, "/module_app/activity/diagnosismessagefragment", "module_app", null, -1, Integer.MIN_VALUE));
    }

    @Test
    public void workstationTabShowsFloors() throws Exception {
        Screens.bindPlayService();
        resolveDiagnosisRoute();
        MainPageActivity page = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        ((RadioButton) page.findViewById(R.id.tab_item_patient)).setChecked(true);
        List<String> texts = null;
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            texts = Screens.visibleTexts(page);
            if (texts.contains("常用工具") && texts.contains("居民服务")) break;
            Thread.sleep(50);
        }
        System.out.println("REQUESTS " + BackendStandIn.requests());
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().containsAll(List.of(
                "GET api-ws/v2/workstation/work", "GET api-ws/v2/workstation/patient", "GET api-ws/v2/workstation/tool")));
        assertTrue(texts.toString(), texts.contains("常用工具") && texts.contains("居民服务"));
    }
}
