/*
 * Checks the work information screen against BackendStandIn: it loads the doctor's work record,
 * shows department, title and the date part of the hospital's create time. The title bar's right
 * area switches it to editing ("保存") and then saves with a PUT to the same path, after which it
 * reads "编辑" again.
 */
package com.solsalor.yunque.activitys.doctor;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.net.URL;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The work information screen (nothing
 * in the build starts it: started by intent) shows the member info and saves it back.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWorkingInfoActivityTest {
    @BeforeClass
    public static void backend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
    }

    @Test
    public void showsAndSavesWorkInfo() throws Exception {
        // The path is the path part of DOCTOR_BASE_URL plus "doctors/personal/info", so it begins
        // with a slash but has none at the end.
        String path = new URL(Contant.DOCTOR_BASE_URL).getPath() + "doctors/personal/info";
        BackendStandIn.put("GET", path, "{\"hospital\":\"城东卫生院\",\"department\":\"全科\",\"departmentId\":4,\"title\":\"主治医师\",\"titleId\":3,"
                + "\"administerTitle\":\"科主任\",\"administerTitleId\":2,\"mainAdminName\":\"钱院长\",\"hospitalCreateTime\":\"2024-03-01 08:00:00\"}");
        BackendStandIn.put("PUT", path, "true");
        Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MyWorkingInfoActivity.class));
        ListTexts.waitFor(() -> ListTexts.of(page).contains("全科"), () -> ListTexts.of(page) + " " + BackendStandIn.requests());
        assertTrue(ListTexts.of(page).contains("主治医师"));
        // hospitalCreateTime carries a time too; only its date part must show.
        assertTrue(ListTexts.of(page).contains("2024-03-01"));

        // The first tap only enters editing; nothing is sent until the second.
        page.findViewById(ListTexts.id("working_info_title_bar")).findViewById(ListTexts.id("right_area")).performClick();
        ListTexts.waitFor(() -> ListTexts.of(page).contains("保存"), () -> ListTexts.of(page));
        page.findViewById(ListTexts.id("working_info_title_bar")).findViewById(ListTexts.id("right_area")).performClick();
        // substring(1) drops the leading slash to match the log form; the page must be back to
        // "编辑" after the PUT.
        ListTexts.waitFor(() -> BackendStandIn.requests().contains("PUT " + path.substring(1)) && ListTexts.of(page).contains("编辑"),
                () -> ListTexts.of(page) + " " + BackendStandIn.requests());
        // The body read back for this path must keep departmentId 4 from the loaded record.
        assertTrue(BackendStandIn.get("GET", path).contains("\"departmentId\":4"));
    }
}
