/*
 * Walks from the workstation menu into the contacts page, then into one department, then into that
 * department's management mode, each step launching the intent the previous page started. The
 * registered replies chain through ids: the institution reply gives hospital 7 and the department
 * list gives department 72. Together they form the members path
 * hospitals/7/departments/72/members/v2, the only route that carries the member this test waits
 * for.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.bean.module.FunctionBean;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.global.AuthContant;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.net.URL;
import java.util.Arrays;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** In the organisation's contacts (A001), tapping a department opens it with its members (GET .../members/v2); "管理" turns its rows to removable ones. */
@RunWith(RobolectricTestRunner.class)
public class DepartmentDetailActivityTest {
    @BeforeClass
    public static void backend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
    }

    @Test
    public void showsDepartmentMembers() throws Exception {
        String doctor = new URL(Contant.DOCTOR_BASE_URL).getPath();
        BackendStandIn.put("GET", doctor + "workstations/v5/institution", "{\"hospitalId\":7,\"hospitalName\":\"城东卫生院\"}");
        BackendStandIn.put("GET", doctor + "hospitals/details", "{\"hospitalDepartmentVoList\":[{\"hospitalId\":7,\"departmentId\":72,\"name\":\"预防保健科\",\"count\":2}]}");
        BackendStandIn.put("GET", doctor + "hospitals/7/departments/72/members/v2",
                "{\"lowerPermission\":true,\"memberList\":[{\"doctorId\":31,\"doctorName\":\"李梅\",\"administerTitle\":\"主管护师\"}]}");
        AuthContant.setAuthList(Arrays.asList("016001", "016002"));
        FunctionBean contacts = new FunctionBean();
        contacts.setCode("A001");
        Activity home = ListTexts.host();
        new WorkstationMenuHandler(home).handleClick(contacts);
        // getNextStartedActivity returns the intent the click queued, and Screens.start creates
        // the page from it, so each launch must follow the click that started it.
        Activity book = Screens.start(shadowOf(home).getNextStartedActivity());
        ListTexts.waitFor(() -> ListTexts.of(book).contains("预防保健科"), () -> ListTexts.of(book) + " " + BackendStandIn.requests());

        // The department row can only be clicked once the contacts have loaded, which is why the
        // wait above comes first.
        ListTexts.clickRow(book, "预防保健科");
        Activity department = Screens.start(shadowOf(book).getNextStartedActivity());
        assertEquals(DepartmentDetailActivity.class, department.getClass());
        ListTexts.waitFor(() -> ListTexts.of(department).contains("李梅"), () -> ListTexts.of(department) + " " + BackendStandIn.requests());
        assertTrue(ListTexts.of(department).contains("预防保健科"));

        department.findViewById(ListTexts.id("right_area")).performClick();   // the title's "管理"
        // Waiting for the management title before checking the remove label keeps the assertion
        // from racing the mode change.
        ListTexts.waitFor(() -> ListTexts.of(department).contains("科室管理"), () -> ListTexts.of(department));
        assertTrue(ListTexts.of(department).contains("移出"));
    }
}
