/*
 * Places a hospital on the user and opens the organisation structure from the workstation menu. It
 * checks the hospital name and its departments on the phone book page, then taps the header and
 * reads the hospital details page. Finally it opens each of the phone book's three title menu
 * items and checks the screen each one starts. The department list and the hospital details come
 * from two separately registered replies.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.bean.module.FunctionBean;
import com.solsalor.bean.userinfo.HospitalInfoBean;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.global.AuthContant;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.net.URL;
import java.util.Arrays;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The workstation's A003 entry opens the organisation structure (the phone book, type 17) under the user's hospital;
 * tapping the hospital opens its details (GET hospitals/hospital/{id}). The home grid's handler passes its menu type (0)
 * as the hospital id. Its title's menu adds members or a department.
 */
@RunWith(RobolectricTestRunner.class)
public class HospitalDetailActivityTest {
    @BeforeClass
    public static void backend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
    }

    @Test
    public void showsHospitalDetails() throws Exception {
        String doctor = new URL(Contant.DOCTOR_BASE_URL).getPath();
        BackendStandIn.put("GET", doctor + "hospitals/details", "{\"hospitalDepartmentVoList\":[{\"departmentId\":71,\"name\":\"全科诊室\",\"count\":3}]}");
        BackendStandIn.put("GET", doctor + "hospitals/hospital/0", "{\"name\":\"城东卫生院\",\"orgTypeName\":\"乡镇卫生院\",\"levelGradeName\":\"一级甲等\",\"hospitalAddress\":\"东关街12号\"}");
        Activity home = ListTexts.host(); // the app has started (its start clears a signed-out user's hospital) before the hospital is set
        HospitalInfoBean hospital = new HospitalInfoBean();
        hospital.setHospital("城东卫生院");
        // No reply registered in this test carries the hospital name, so the name asserted on the
        // phone book below can only come from this user hospital info.
        BusinessFactory.getUserInstance().setHospitalInfo(hospital);
        AuthContant.setAuthList(Arrays.asList("017001"));
        FunctionBean structure = new FunctionBean();
        structure.setCode("A003");
        new WorkstationMenuHandler(home).handleClick(structure);
        Activity book = Screens.start(shadowOf(home).getNextStartedActivity());
        assertEquals(PhoneBookActivity.class, book.getClass());
        ListTexts.waitFor(() -> ListTexts.of(book).contains("全科诊室"), () -> ListTexts.of(book) + " " + BackendStandIn.requests());
        assertTrue(ListTexts.of(book).contains("城东卫生院"));

        // Clicking the header view queues the hospital details activity, which is then launched
        // from the next started intent.
        book.findViewById(R.id.cl_organization_bg).performClick();
        Activity detail = Screens.start(shadowOf(book).getNextStartedActivity());
        // Waiting on the level grade means the details reply has been applied before the other two
        // fields are checked.
        ListTexts.waitFor(() -> ListTexts.of(detail).contains("一级甲等"), () -> ListTexts.of(detail) + " " + BackendStandIn.requests());
        assertTrue(ListTexts.of(detail).contains("乡镇卫生院"));
        assertTrue(ListTexts.of(detail).contains("东关街12号"));

        // the structure's title menu: each item opens member selection in its mode or a new department
        String[][] items = {{"action add contact", "删除成员"}, {"action add contact in department", "变更成员机构"}, {"action edit department", "添加科室"}};
        // Each menu click queues one intent and getNextStartedActivity removes it from the queue,
        // so every round launches the activity its own item started. The assertion message names
        // the expected word and the texts actually shown.
        for (String[] item : items) {
            ListTexts.clickMenu(book, item[0]);
            Activity opened = Screens.start(shadowOf(book).getNextStartedActivity());
            assertTrue(item[1] + " " + ListTexts.of(opened), ListTexts.of(opened).contains(item[1]));
        }
    }
}
