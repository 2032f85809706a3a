/*
 * Opens my residents through WorkstationMenuHandler with code B001 and a single auth code, then
 * checks the resident names, the count line and the follow-up plan view. BackendStandIn answers
 * every healths path these screens call, set once for the whole class. rows reads a fragment's
 * list by binding each adapter position into a fresh holder, so the check does not depend on which
 * rows are laid out. Both tests poll the main looper up to 50 times, 100 ms apart, because the
 * screens fill as the answers come in.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.bean.module.FunctionBean;
import com.solsalor.yunque.activitys.mainpage.workstation.WorkstationMenuHandler;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.AuthContant;
import com.solsalor.yunque.host.Screens;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "my residents", as the workstation menu (B001) opens it by route, shows the count and the residents by name; its follow-up view lists the follow-up plans, with their count on the tab. */
@RunWith(RobolectricTestRunner.class)
public class MyResidentsActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "healths/patients/counts", "{\"patientCount\":2,\"unCompleteCount\":1,\"unRemindCount\":0}");
        BackendStandIn.put("GET", "healths/patients/uncompleted/last/counts", "0");
        // Three view types in the order 按姓名, 按分组, 按履约; position 2 is 按履约, which the follow-up test
        // selects and expects to read 按履约(1).
        BackendStandIn.put("GET", "healths/resident/selectType", "[{\"no\":3,\"value\":\"按姓名\"},{\"no\":1,\"value\":\"按分组\"},{\"no\":2,\"value\":\"按履约\"}]");
        BackendStandIn.put("GET", "healths/labels", "{\"labelNameList\":[],\"labelNum\":0}");
        BackendStandIn.put("GET", "healths/fuPlan/list", "{\"count\":1,\"fuTabulationDtos\":[{\"planId\":4,\"planName\":\"糖尿病季度随访\",\"count\":1}]}");
        BackendStandIn.put("GET", "healths/resident/app/list/option", "[{\"labType\":0,\"labTypeName\":\"全部\"}]");
        // Two residents, 张三 and 赵四, both under the initial Z, which are the names
        // showsResidentsByName waits for.
        BackendStandIn.put("POST", "healths/resident/app/list", "{\"totalRows\":2,\"values\":[{\"patientId\":11,\"firstLetter\":\"Z\",\"nickname\":\"张三\",\"mobilePhone\":\"13800000001\"},{\"patientId\":12,\"firstLetter\":\"Z\",\"nickname\":\"赵四\",\"mobilePhone\":\"13800000002\"}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    /**
     * Creates and binds a holder for every position rather than reading laid-out children; returns
     * an empty list when the list or its adapter is missing.
     */
    static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        if (list == null || list.getAdapter() == null) return out;
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            collect(holder.itemView, out);
        }
        return out;
    }

    /**
     * Adds the text of every TextView in the tree, depth-first in child order; a TextView that
     * reports null text is skipped.
     */
    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText() != null) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The activity the app asked the system to start last (routes start from the application). */
    static Activity startedFrom(Runnable click) throws Exception {
        click.run();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("nothing started", next != null);
        return Screens.start(next);
    }

    @Test
    public void showsResidentsByName() throws Exception {
        Screens.bindPlayService();
        // The user holds only AuthCode009018 for this test.
        AuthContant.setAuthList(Collections.singletonList(AuthCode.AuthCode009018.getCode()));
        FunctionBean item = new FunctionBean();
        item.setCode("B001");
        // The handler is given the application as its context, so the start it makes is recorded
        // on the application, where startedFrom reads it.
        Activity page = startedFrom(() -> new WorkstationMenuHandler(RuntimeEnvironment.getApplication()).handleClick(item));
        assertTrue(page.toString(), page instanceof MyResidentsActivity);
        List<String> texts = null;
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            texts = Screens.visibleTexts(page);
            // The names fragment's view can still be null early on, so its rows are added only
            // once that view exists.
            View names = ((MyResidentsActivity) page).getSupportFragmentManager().findFragmentByTag("nameTag").getView();
            if (names != null) texts.addAll(rows(names.findViewById(com.solsalor.common.R.id.recycler_view)));
            if (texts.toString().contains("赵四") && texts.toString().contains("张三") && texts.toString().contains("my resident count tips 2")) break;
            Thread.sleep(100);
        }
        assertTrue(texts + " " + BackendStandIn.requests(), texts.toString().contains("张三") && texts.toString().contains("赵四"));
        assertTrue(texts.toString(), texts.toString().contains("my resident count tips 2"));
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("POST healths/resident/app/list"));
    }

    @Test
    public void followUpViewListsPlans() throws Exception {
        Screens.bindPlayService();
        AuthContant.setAuthList(Collections.singletonList(AuthCode.AuthCode009018.getCode()));
        FunctionBean item = new FunctionBean();
        item.setCode("B001");
        MyResidentsActivity page = (MyResidentsActivity) startedFrom(() -> new WorkstationMenuHandler(RuntimeEnvironment.getApplication()).handleClick(item));
        // Waits until the view-type request has been made and the follow-up fragment's list
        // already shows the plan, so the switch below has its options loaded.
        for (int i = 0; i < 50 && !(BackendStandIn.requests().contains("GET healths/resident/selectType")
                && rows(page.getSupportFragmentManager().findFragmentByTag("followUpTag").getView().findViewById(com.solsalor.common.R.id.recycler_view)).contains("糖尿病季度随访")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Opens the view-type chooser, whose recycler_residents list holds the types from the
        // selectType answer.
        page.findViewById(com.solsalor.yunque.R.id.tv_switch_group).performClick();
        RecyclerView views = page.findViewById(com.solsalor.yunque.R.id.recycler_residents);
        com.chad.library.adapter.base.BaseQuickAdapter adapter = (com.chad.library.adapter.base.BaseQuickAdapter) views.getAdapter();
        // Position 2 is 按履约, the third entry in the selectType answer.
        adapter.getOnItemClickListener().onItemClick(adapter, views, 2);
        List<String> texts = null;
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            View plans = page.getSupportFragmentManager().findFragmentByTag("followUpTag").getView();
            texts = rows(plans.findViewById(com.solsalor.common.R.id.recycler_view));
            // Stops once the plan row shows and the page text reads 按履约(1).
            if (texts.contains("糖尿病季度随访") && Screens.visibleTexts(page).toString().contains("按履约(1)")) break;
            Thread.sleep(100);
        }
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("糖尿病季度随访"));
        assertTrue(Screens.visibleTexts(page).toString(), Screens.visibleTexts(page).toString().contains("按履约(1)"));
    }
}
