/*
 * Follows the workstation's contacts entry A001 into the organisation book and on to
 * LowerHospitalActivity, with BackendStandIn answering each doctor-service path the chain calls.
 * Paths are built from the path part of Contant.DOCTOR_BASE_URL so that they match what the app
 * requests. Robolectric only records the intents a screen starts, so each next screen is started
 * by hand from the intent the previous one recorded. The other tests start
 * UpperLowerHospitalActivity and LowerHospitalActivity directly, to check the upper-unit extra on
 * a department and the order of the lower list.
 */
package com.solsalor.yunque.activitys.lower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.bean.module.FunctionBean;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.workstation.UpperLowerHospitalActivity;
import com.solsalor.yunque.activitys.mainpage.workstation.WorkstationMenuHandler;
import com.solsalor.yunque.global.AuthContant;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * In the organisation's contacts (A001), tapping 下级机构 routes to /lower/hospital, which lists the lower organisations
 * (GET hospitals/lower); a lower organisation's page offers its add menu.
 */
@RunWith(RobolectricTestRunner.class)
public class LowerHospitalActivityTest {
    @BeforeClass
    public static void backend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
    }

    @Test
    public void listsLowerOrganisations() throws Exception {
        // Only the path of the doctor base URL is kept, because the answers are keyed by path.
        String doctor = new URL(Contant.DOCTOR_BASE_URL).getPath();
        BackendStandIn.put("GET", doctor + "workstations/v5/institution", "{\"hospitalId\":7,\"hospitalName\":\"城东卫生院\"}");
        BackendStandIn.put("GET", doctor + "hospitals/details", "{\"lowerNum\":1,\"lowerPermission\":true,\"hospitalDepartmentVoList\":[]}");
        // One lower organisation, id 8, named 西河村卫生室, with count 2.
        BackendStandIn.put("GET", doctor + "hospitals/lower", "{\"applyLowerOrg\":false,\"modelList\":[{\"id\":8,\"name\":\"西河村卫生室\",\"approveStatus\":5,\"count\":2}]}");
        BackendStandIn.put("GET", doctor + "hospitals/hospital/7", "{\"name\":\"城东卫生院\"}");
        BackendStandIn.put("GET", doctor + "hospitals/8/departments", "{\"lowerPermission\":true,\"departmentVoList\":[]}");
        // Gives the user these two permission codes before any menu is handled.
        AuthContant.setAuthList(Arrays.asList("016001", "016002"));
        FunctionBean contacts = new FunctionBean();
        contacts.setCode("A001");
        // ListTexts.host supplies the activity that acts as the home screen the menu handler
        // starts from.
        Activity home = ListTexts.host();
        // A FunctionBean carrying only code A001 is enough for the handler to route to the
        // contacts book.
        new WorkstationMenuHandler(home).handleClick(contacts);
        Activity book = Screens.start(shadowOf(home).getNextStartedActivity());
        // The label shows the count of 1 that matches lowerNum in hospitals/details; the wait also
        // needs the institution request, whose answer carries hospitalId 7.
        ListTexts.waitFor(() -> ListTexts.of(book).contains("下级机构(1)") && BackendStandIn.requests().stream().anyMatch(r -> r.endsWith("v5/institution")),
                () -> ListTexts.of(book) + " " + BackendStandIn.requests());
        // One more idle, so callbacks from the last answers finish before the row is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        ListTexts.clickRow(book, "下级机构(1)");
        // This start is recorded on the application rather than on the book activity, so it is
        // read from the application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The 7 is the hospitalId from the institution answer, passed on to the lower list.
        assertEquals(7, next.getIntExtra("hospital_id", -1));
        Activity lower = Screens.start(next);
        assertEquals(LowerHospitalActivity.class, lower.getClass());
        ListTexts.waitFor(() -> ListTexts.of(lower).contains("西河村卫生室"), () -> ListTexts.of(lower) + " " + BackendStandIn.requests());

        // the lower organisation's page: its add menu (lowerPermission) opens member selection in its mode or a new department
        ListTexts.clickRow(lower, "西河村卫生室");
        Activity village = Screens.start(shadowOf(lower).getNextStartedActivity());
        ListTexts.waitFor(() -> village.findViewById(R.id.right_area).hasOnClickListeners(), BackendStandIn::requests);
        // Each pair holds a menu item name and a text that the screen it opens must show.
        String[][] items = {{"ll add doct", "变更成员机构"}, {"ll add group", "删除成员"}, {"ll add department", "添加科室"}};
        for (String[] item : items) {
            ListTexts.clickMenu(village, item[0]);
            Activity opened = Screens.start(shadowOf(village).getNextStartedActivity());
            // Every opened screen must carry the lower organisation's id 8, not the upper
            // organisation's 7.
            assertEquals(8, opened.getIntent().getIntExtra("hospital_id", -1));
            assertTrue(item[1] + " " + ListTexts.of(opened), ListTexts.of(opened).contains(item[1]));
        }
    }

    /** A department on a lower organisation's page opens its detail with that organisation as the department's upper unit. */
    @Test
    public void departmentOpensWithItsOrganisation() throws Exception {
        String doctor = new URL(Contant.DOCTOR_BASE_URL).getPath();
        BackendStandIn.put("GET", doctor + "hospitals/9/departments", "{\"departmentVoList\":[{\"departmentId\":3,\"hospitalId\":9,\"name\":\"全科\",\"count\":2}]}");
        // Started directly with hospital 9, whose departments answer lists 全科 with departmentId 3.
        Activity village = Screens.start(new Intent(RuntimeEnvironment.getApplication(), UpperLowerHospitalActivity.class).putExtra("hospital_id", 9).putExtra("type", 1));
        ListTexts.waitFor(() -> ListTexts.of(village).contains("全科"), () -> ListTexts.of(village) + " " + BackendStandIn.requests());
        ListTexts.clickRow(village, "全科");
        // The department's detail screen must get the organisation's id 9 as upper_hospital_id.
        assertEquals(9, shadowOf(village).getNextStartedActivity().getIntExtra("upper_hospital_id", -1));
    }

    @Test
    public void listsLowerOrganisationsByInitial() throws Exception {
        String doctor = new URL(Contant.DOCTOR_BASE_URL).getPath();
        // The answer lists 西河村卫生室 before 安平村卫生室, so the check below passes only if the screen
        // reorders the list rather than keeping the server's order.
        BackendStandIn.put("GET", doctor + "hospitals/lower", "{\"applyLowerOrg\":false,\"modelList\":[{\"id\":8,\"name\":\"西河村卫生室\",\"count\":2},{\"id\":9,\"name\":\"安平村卫生室\",\"count\":1}]}");
        BackendStandIn.put("GET", doctor + "hospitals/hospital/7", "{\"name\":\"城东卫生院\"}");
        Activity lower = Screens.start(new Intent(RuntimeEnvironment.getApplication(), LowerHospitalActivity.class).putExtra("hospital_id", 7));
        ListTexts.waitFor(() -> ListTexts.of(lower).containsAll(Arrays.asList("西河村卫生室", "安平村卫生室")), () -> ListTexts.of(lower) + " " + BackendStandIn.requests());
        List<String> texts = ListTexts.of(lower);
        assertTrue(texts.toString(), texts.indexOf("安平村卫生室") < texts.indexOf("西河村卫生室"));
    }
}
