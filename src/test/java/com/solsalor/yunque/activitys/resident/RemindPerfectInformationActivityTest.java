/*
 * Walks from "my residents" to the list of residents with incomplete info. It waits for the one
 * resident's row to show the name and the remind action, then fires the row's child-click
 * callback. It waits for the row to show the reminded state and checks that the remind POST was
 * recorded. The residents screen's start-up requests and the list's own requests are all answered
 * up front.
 */
package com.solsalor.yunque.activitys.resident;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.log.RouteNavigator;
import com.solsalor.yunque.R;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The "to complete" count of "my residents" opens the list of residents whose info is incomplete; reminding one sends the reminder and marks its row. */
@RunWith(RobolectricTestRunner.class)
public class RemindPerfectInformationActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // Counts report one incomplete resident, matching the single entry in the list reply
        // below.
        BackendStandIn.put("GET", "healths/patients/counts", "{\"patientCount\":3,\"unCompleteCount\":1,\"unRemindCount\":1}");
        BackendStandIn.put("GET", "healths/patients/uncompleted/last/counts", "0");
        BackendStandIn.put("GET", "healths/resident/selectType", "[{\"no\":3,\"value\":\"按姓名\"}]");
        BackendStandIn.put("GET", "healths/labels", "{\"labelNameList\":[],\"labelNum\":0}");
        BackendStandIn.put("GET", "healths/resident/app/list/option", "[{\"labType\":0,\"labTypeName\":\"全部\"}]");
        BackendStandIn.put("POST", "healths/resident/app/list", "{\"totalRows\":0,\"values\":[]}");
        BackendStandIn.put("GET", "healths/doctor/unRemindCount", "1");
        // The one incomplete resident; its wechatUsername is the name the row shows.
        BackendStandIn.put("GET", "healths/patients/uncomplate/1/50", "[{\"patientId\":31,\"wechatUsername\":\"微信王五\",\"createdTime\":\"2026-12-01\",\"isRemind\":1}]");
        BackendStandIn.put("POST", "healths/patients/remind", "{}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void remindsResident() throws Exception {
        Screens.bindPlayService();
        RouteNavigator.openMyResidents();
        Activity residents = SearchResidentActivityTest.next();
        // The uncompleted-count view opens the list screen.
        residents.findViewById(R.id.tv_my_resident_uncompleted).performClick();
        Activity page = SearchResidentActivityTest.next();
        assertTrue(page.toString(), page instanceof RemindPerfectInformationActivity);
        List<String> texts = null;
        ListTexts.waitFor(() -> ListTexts.of(page).contains("微信王五"), () -> ListTexts.of(page) + " " + BackendStandIn.requests());
        texts = ListTexts.of(page);
        // The row must show both the name and the remind action before anything is clicked.
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("微信王五") && texts.contains("提醒完善信息"));
        // The list id comes from another module's R class, not the app's.
        RecyclerView list = page.findViewById(com.netease.nim.uikit.R.id.recycler_items);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        // Calls the adapter's item-child click listener for position 0 directly, the callback a
        // child view click would reach. The listener must already be set, or this throws.
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, list, 0);
        // The row changes to the reminded text once the remind POST is answered.
        ListTexts.waitFor(() -> ListTexts.of(page).contains("已提醒"), () -> ListTexts.of(page) + " " + BackendStandIn.requests());
        texts = ListTexts.of(page);
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("已提醒"));
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("POST healths/patients/remind"));
    }
}
