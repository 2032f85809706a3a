/*
 * Opens the organisation contacts from the workstation menu with two permission codes granted and
 * checks the type extra of the started intent. It then waits for both departments and a member
 * count from the hospital details reply. Finally it opens each of the three title menu items and
 * checks that every started screen gets hospital id 7, the hospitalId of the institution reply.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.bean.module.FunctionBean;
import com.solsalor.yunque.global.AuthContant;
import java.util.Arrays;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.net.URL;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The workstation's A001 entry, for an admin (016002), opens the organisation's contacts (type 16), which list its departments from hospitals/details. */
@RunWith(RobolectricTestRunner.class)
public class InstitutionalThingsActivityTest {
    @BeforeClass
    public static void backend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
    }

    @Test
    public void listsDepartments() throws Exception {
        String doctor = new URL(Contant.DOCTOR_BASE_URL).getPath();
        BackendStandIn.put("GET", doctor + "workstations/v5/institution", "{\"hospitalId\":7,\"hospitalName\":\"城东卫生院\"}");
        BackendStandIn.put("GET", doctor + "hospitals/details", "{\"myDepartmentId\":71,\"hospitalDepartmentVoList\":["
                + "{\"hospitalId\":7,\"departmentId\":71,\"name\":\"全科诊室\",\"count\":3},{\"hospitalId\":7,\"departmentId\":72,\"name\":\"预防保健科\",\"count\":2}]}");
        AuthContant.setAuthList(Arrays.asList("016001", "016002"));
        FunctionBean contacts = new FunctionBean();
        contacts.setCode("A001");
        Activity home = ListTexts.host();
        new WorkstationMenuHandler(home).handleClick(contacts);
        Intent next = shadowOf(home).getNextStartedActivity();
        // The default of 0 makes a missing extra fail the comparison instead of passing it.
        assertEquals(16, next.getIntExtra("type", 0));
        Activity page = Screens.start(next);
        ListTexts.waitFor(() -> ListTexts.of(page).contains("预防保健科"), () -> ListTexts.of(page) + " " + BackendStandIn.requests());
        assertTrue(ListTexts.of(page).contains("全科诊室"));
        // The 3 is the count of the first department in the details reply.
        assertTrue(ListTexts.of(page).contains("3"));

        // The title's menu shows its three items; each opens member selection in its mode or a new department
        String[][] items = {{"group", "删除成员"}, {"chat", "变更成员机构"}, {"add department", "添加科室"}};
        for (String[] item : items) {
            ListTexts.clickMenu(page, item[0]);
            Activity opened = Screens.start(shadowOf(page).getNextStartedActivity());
            // The default of -1 tells a missing hospital_id extra apart from a real id.
            assertEquals(7, opened.getIntent().getIntExtra("hospital_id", -1));
            assertTrue(item[1] + " " + ListTexts.of(opened), ListTexts.of(opened).contains(item[1]));
        }
    }
}
