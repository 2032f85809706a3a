/*
 * Exercises the organisation block that a doctor of hospital 7 sees on the workstation tab:
 * contacts, removing and editing a member, editing and deleting a department, the details page,
 * and the notice. The helpers build on one another. workstation() opens the tab with a one-item
 * organisation grid. department() goes from there through contacts into department 72.
 * editMember() goes on to a member's edit page. Each test first registers the replies its path
 * needs, then calls the deepest helper it needs.
 */
package com.solsalor.me.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.solsalor.backend.BackendStandIn;
import com.google.gson.Gson;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.bean.userinfo.UserInfoBody;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.activitys.mainpage.workstation.EditDoctInfoActivity;
import com.solsalor.yunque.activitys.mainpage.workstation.HospitalDetailActivity;
import com.solsalor.yunque.activitys.mainpage.workstation.ModifyDepartmentActivity;
import com.solsalor.yunque.global.AuthContant;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.net.URL;
import java.util.ArrayList;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The workstation tab of a doctor in an organisation: its organisation block. */
@RunWith(RobolectricTestRunner.class)
public class WorkstationOrganizationTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    /** The tab with the organisation's block loaded, for a doctor of hospital 7. */
    private static MainPageActivity workstation() throws Exception {
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        // The single A001 icon makes the organisation grid hold exactly one item: the condition
        // waited on below, and the child department() clicks.
        BackendStandIn.put("GET", "api-ws/v2/workstation/hospital/v2", "{\"hospitalId\":7,\"hospitalName\":\"城东卫生院\",\"title\":\"我的机构\","
                + "\"iconList\":[{\"code\":\"A001\",\"name\":\"通讯录\",\"type\":0}]}");
        UserInfoBean.INSTANCE.setToken("t-ws");
        UserInfoBean.INSTANCE.setMobile("13800138000");
        // A doctorHospital with hospitalId 7 and status 1 puts the user in hospital 7, the number
        // every route below is built on.
        UserInfoBean.INSTANCE.setUserInfoAll(new Gson().fromJson("{\"doctorInfo\":{\"name\":\"李医生\",\"certifyStatus2\":3},"
                + "\"doctorHospital\":{\"hospitalId\":7,\"hospital\":\"城东卫生院\",\"status\":1}}", UserInfoBody.class));
        Screens.bindPlayService();
        MainPageActivity page = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        ((RadioButton) page.findViewById(R.id.tab_item_patient)).setChecked(true);
        // Returns only once the grid has an adapter with one item; on timeout the request log is
        // shown.
        ListTexts.waitFor(() -> {
            RecyclerView grid = page.findViewById(R.id.organizationFunction);
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1;
        }, BackendStandIn::requests);
        return page;
    }

    /** Contacts (A001) from the tab, then its department 预防保健科 (72) of hospital 7. */
    private static Activity department(String doctor) throws Exception {
        BackendStandIn.put("GET", doctor + "workstations/v5/institution", "{\"hospitalId\":7,\"hospitalName\":\"城东卫生院\"}");
        // Department 72, named 预防保健科, is the contacts row that is clicked below.
        BackendStandIn.put("GET", doctor + "hospitals/details", "{\"hospitalDepartmentVoList\":[{\"hospitalId\":7,\"departmentId\":72,\"name\":\"预防保健科\",\"count\":1}]}");
        AuthContant.setAuthList(new ArrayList<>()); // a static: the last test's permissions until this page fetches the doctor's
        MainPageActivity page = workstation();
        // Waits for permission 016001 to arrive; every calling test lists it in its
        // permissions/functions reply, and without it this wait times out.
        ListTexts.waitFor(() -> AuthContant.getAuthList() != null && AuthContant.getAuthList().contains("016001"), AuthContant::getAuthList);
        RecyclerView grid = page.findViewById(R.id.organizationFunction);
        // Laying the grid out at an exact 1080 by 1920 creates its child views, so getChildAt(0),
        // the contacts item, is not null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(0).performClick();
        // Screens.start turns the recorded intent into a running activity, because the shadow only
        // records the start.
        Activity book = Screens.start(shadowOf(page).getNextStartedActivity());
        ListTexts.waitFor(() -> ListTexts.of(book).contains("预防保健科"), () -> ListTexts.of(book) + " " + BackendStandIn.requests());
        ListTexts.clickRow(book, "预防保健科");
        return Screens.start(shadowOf(book).getNextStartedActivity());
    }

    /** The department's member 李梅 and its 编辑 page. */
    private static Activity editMember(String doctor) throws Exception {
        Activity department = department(doctor);
        // The member row comes from the members/v2 reply each test registers for department 72; a
        // failure shows the page's list texts and the request log.
        ListTexts.waitFor(() -> ListTexts.of(department).contains("李梅"), () -> ListTexts.of(department) + " " + BackendStandIn.requests());
        ListTexts.clickRow(department, "李梅");
        Activity member = Screens.start(shadowOf(department).getNextStartedActivity());
        // Waiting for 编辑 makes sure the member page has loaded before its right_area action is
        // clicked to open the edit page.
        ListTexts.waitFor(() -> ListTexts.of(member).contains("编辑"), () -> ListTexts.of(member) + " " + BackendStandIn.requests());
        member.findViewById(R.id.right_area).performClick();
        return Screens.start(shadowOf(member).getNextStartedActivity());
    }

    /** Contacts (A001) from the tab, a department, one of its members, 编辑 and 删除成员 remove the member (PUT hospitals/exit). */
    @Test
    public void removesMember() throws Exception {
        // The path of DOCTOR_BASE_URL without its leading slash: a base whose path is /x/ gives
        // x/, which is prefixed to each route below.
        String doctor = new URL(Contant.DOCTOR_BASE_URL).getPath().substring(1);
        // A single member with doctorId 31; the removal body must name this id.
        BackendStandIn.put("GET", doctor + "hospitals/7/departments/72/members/v2",
                "{\"lowerPermission\":true,\"memberList\":[{\"doctorId\":31,\"doctorName\":\"李梅\",\"administerTitle\":\"主管护师\"}]}");
        BackendStandIn.put("GET", doctor + "doctors/personal/info", "{\"doctorId\":31,\"name\":\"李梅\",\"hospitalId\":7,\"departmentId\":72,"
                + "\"department\":\"预防保健科\",\"lowerPermission\":true}");
        BackendStandIn.put("PUT", doctor + "hospitals/exit", "{}");
        // 016001 satisfies the wait in department(); this list differs from the admin-title test's
        // by 017005 in place of 017004.
        BackendStandIn.put("GET", doctor + "permissions/functions", "[\"016001\",\"016002\",\"017005\"]");
        Activity edit = editMember(doctor);
        assertEquals(EditDoctInfoActivity.class, edit.getClass());
        edit.findViewById(R.id.tvRemoveDoctHead).performClick();
        // The latest dialog is the removal confirmation; its button with id cancel is the one that
        // leads on to the request awaited below.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        ListTexts.waitFor(() -> BackendStandIn.requests().contains("PUT " + doctor + "hospitals/exit"), BackendStandIn::requests);
        // The recorded body must hold the member's doctorId 31 and departmentId 72.
        String sent = BackendStandIn.get("GET", doctor + "hospitals/exit");
        assertTrue(sent, sent.contains("31") && sent.contains("72"));
    }

    /** 编辑 of a member picks the 行政职务 from the server's list, here a list of one (POST app/adminTitle/all). */
    @Test
    public void editPicksAdminTitleFromShortList() throws Exception {
        String doctor = new URL(Contant.DOCTOR_BASE_URL).getPath().substring(1);
        BackendStandIn.put("GET", doctor + "hospitals/7/departments/72/members/v2",
                "{\"lowerPermission\":true,\"memberList\":[{\"doctorId\":31,\"doctorName\":\"李梅\"}]}");
        BackendStandIn.put("GET", doctor + "doctors/personal/info", "{\"doctorId\":31,\"name\":\"李梅\",\"hospitalId\":7,\"departmentId\":72,"
                + "\"department\":\"预防保健科\",\"lowerPermission\":true}");
        BackendStandIn.put("GET", doctor + "permissions/functions", "[\"016001\",\"016002\",\"017004\"]");
        // A title list of one entry, titleId 2 named 科主任, so the dialog's list must hold exactly
        // one row.
        BackendStandIn.put("POST", "app/adminTitle/all", "{\"titleList\":[{\"titleId\":2,\"name\":\"科主任\"}]}");
        Activity edit = editMember(doctor);

        edit.findViewById(R.id.rlHospitalAdminHead).performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.lv_address_entries);
        // The list is filled from the POST reply, so the test waits until its adapter has that one
        // row.
        ListTexts.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1, BackendStandIn::requests);
        // Clicks position 0, passing 2 as the row id, the same number as the titleId in the reply;
        // the edit page must then show the chosen name.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 2);
        assertEquals("科主任", ((TextView) edit.findViewById(R.id.tvAdminDutiesHead)).getText().toString());
    }

    /** A department's 管理 view: 编辑 saves it under the department picked (POST hospitalDepartments/post), 删除科室 deletes it once empty. */
    @Test
    public void editsAndDeletesDepartment() throws Exception {
        String doctor = new URL(Contant.DOCTOR_BASE_URL).getPath().substring(1);
        // An empty memberList, so the department has no members when 删除科室 is used at the end.
        BackendStandIn.put("GET", doctor + "hospitals/7/departments/72/members/v2", "{\"lowerPermission\":true,\"memberList\":[]}");
        BackendStandIn.put("GET", doctor + "permissions/functions", "[\"016001\",\"017003\"]");
        BackendStandIn.put("GET", doctor + "hospitals/hospital/7", "{\"name\":\"城东卫生院\"}"); // 编辑 asks for the name when the row was tapped before it came
        Activity department = department(doctor);
        // Waits for right_area to become visible before clicking it, which shows button_edit and
        // button_delete.
        ListTexts.waitFor(() -> department.findViewById(R.id.right_area).getVisibility() == View.VISIBLE, BackendStandIn::requests);
        department.findViewById(R.id.right_area).performClick();

        department.findViewById(R.id.button_edit).performClick();
        Activity modify = Screens.followTo(department, ModifyDepartmentActivity.class, 3000);
        modify.findViewById(R.id.tv_dep_name).performClick();
        Intent picker = shadowOf(modify).getNextStartedActivity();
        // Answers the picker's start with department 75, 全科, as if it had been chosen, so the
        // picker activity never has to run.
        shadowOf(modify).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("departmentId", 75).putExtra("departmentName", "全科"));
        modify.findViewById(R.id.right_area).performClick();
        ListTexts.waitFor(() -> BackendStandIn.requests().contains("POST " + doctor + "hospitalDepartments/post"), BackendStandIn::requests);
        String sent = BackendStandIn.get("GET", doctor + "hospitalDepartments/post");
        // Saving moves the department: the body must carry the new departmentId 75, the
        // oldDepartmentId 72 and hospitalId 7.
        assertTrue(sent, sent.contains("\"departmentId\":75") && sent.contains("\"oldDepartmentId\":72") && sent.contains("\"hospitalId\":7"));

        department.findViewById(R.id.button_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        // The delete path is built from hospital 7 and department 72.
        ListTexts.waitFor(() -> BackendStandIn.requests().contains("DELETE " + doctor + "hospitalDepartments/del/7/72"), BackendStandIn::requests);
    }

    /** Tapping the organisation's name opens its details by the hospital-info route when the server gives no H5 page. */
    @Test
    public void organisationNameOpensHospitalInfo() throws Exception {
        BackendStandIn.put("GET", "doctor/hospitals/pageUrl", "\"\"");
        MainPageActivity page = workstation();
        page.findViewById(R.id.organizationName).performClick();
        // followTo gives up to 3000 for the click to lead to HospitalDetailActivity and returns it
        // as a running activity.
        Activity info = Screens.followTo(page, HospitalDetailActivity.class, 3000);
        assertEquals(HospitalDetailActivity.class, info.getClass());
        // hospital_id must be 7, as in the workstation reply and the user's doctorHospital; -1
        // would mean the extra is missing.
        assertEquals(7, info.getIntent().getIntExtra("hospital_id", -1));
    }

    /** A main admin who leaves the workstation tab and comes back sees the organisation's one notice once. */
    @Test
    public void mainAdminSeesNoticeOnceOnReturn() throws Exception {
        // The request log entry for the organisation block, counted before and after returning to
        // the tab.
        String hospital = "GET api-ws/v2/workstation/hospital/v2";
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        // The reply holds a single notice, so a second copy added on reload would show as two
        // children in noticeFlipper.
        BackendStandIn.put("GET", "api-ws/v2/workstation/hospital/v2", "{\"hospitalId\":7,\"hospitalName\":\"城东卫生院\",\"title\":\"我的机构\",\"iconList\":[],"
                + "\"notice\":{\"rightMsg\":\"更多\",\"noticeList\":[{\"contents\":\"周五例会\"}]}}");
        UserInfoBean.INSTANCE.setToken("t-ws");
        UserInfoBean.INSTANCE.setMobile("13800138000");
        UserInfoBean.INSTANCE.setUserInfoAll(new Gson().fromJson("{\"doctorInfo\":{\"name\":\"李医生\",\"certifyStatus2\":3},\"roleList\":[{\"roleCode\":\"main_admin\"}],"
                + "\"doctorHospital\":{\"hospitalId\":7,\"hospital\":\"城东卫生院\",\"status\":1}}", UserInfoBody.class));
        Screens.bindPlayService();
        MainPageActivity page = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        ((RadioButton) page.findViewById(R.id.tab_item_patient)).setChecked(true);
        ListTexts.waitFor(() -> page.findViewById(R.id.noticeFlipper) != null && ((ViewGroup) page.findViewById(R.id.noticeFlipper)).getChildCount() > 0, BackendStandIn::requests);
        ((RadioButton) page.findViewById(R.id.tab_item_home)).setChecked(true);
        // Switching to the home tab and back is expected to reload the block; loads records how
        // many hospital requests were made before the return.
        long loads = BackendStandIn.requests().stream().filter(hospital::equals).count();
        ((RadioButton) page.findViewById(R.id.tab_item_patient)).setChecked(true);
        // A further hospital request shows that the return triggered a reload.
        ListTexts.waitFor(() -> BackendStandIn.requests().stream().filter(hospital::equals).count() > loads, BackendStandIn::requests);
        // After the reload, 20 rounds of idling plus a 50 ms sleep give the reply time to be
        // applied before the children are counted.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Exactly one child means the reloaded notice replaced the first one instead of being
        // added beside it.
        assertEquals(1, ((ViewGroup) page.findViewById(R.id.noticeFlipper)).getChildCount());
    }
}
