/*
 * Opens the doctor list for one department the way its caller does, through activityJump with a
 * request code, checks the doctors loaded from the registered answer, and after select-all and
 * confirm checks the result the screen sets. The backend is started for the whole class, but the
 * doctors answer is registered inside the test, so it must be put before the screen starts.
 */
package com.solsalor.yunque.activitys.hospitalnotice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.google.gson.Gson;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.torvoza.hospitalnotice.DepartmentListBean;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.net.URL;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Picking a notice's recipients in one department (as the notice's department list opens it, for a result) lists
 * its doctors (GET app/doctors/info); select-all and confirm hand the department back with every doctor ticked.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorListActivityTest {
    @BeforeClass
    public static void backend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
    }

    @Test
    public void picksWholeDepartment() throws Exception {
        // The registered path is prefixed with the path part of NOTICE_BASE_URL so it matches
        // requests sent under that base.
        BackendStandIn.put("GET", new URL(Contant.NOTICE_BASE_URL).getPath() + "app/doctors/info",
                "[{\"doctorId\":31,\"doctorName\":\"李梅\"},{\"doctorId\":32,\"doctorName\":\"张华\"}]");
        // The department is built with Gson from JSON, the same form the department list would
        // hold it in.
        DepartmentListBean.Department department = new Gson().fromJson("{\"departmentId\":72,\"departmentName\":\"预防保健科\",\"hospitalId\":7}", DepartmentListBean.Department.class);
        // ListTexts.host() gives an activity to start from; activityJump then queues its intent on
        // that activity's shadow, where the next line reads it.
        Activity notice = ListTexts.host();
        DoctorListActivity.activityJump(notice, department, 1010);
        Activity page = Screens.start(shadowOf(notice).getNextStartedActivity());
        // Waits for the second doctor, then checks the first, so both rows of the two-entry answer
        // are shown.
        ListTexts.waitFor(() -> ListTexts.of(page).contains("张华"), () -> ListTexts.of(page) + " " + BackendStandIn.requests());
        assertTrue(ListTexts.of(page).contains("李梅"));

        // Order matters: select-all must tick the doctors before confirm packs the department into
        // the result.
        page.findViewById(R.id.mSelectIv).performClick();
        page.findViewById(R.id.mConfirmtv).performClick();
        ShadowActivity shadow = shadowOf(page);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        DepartmentListBean.Department picked = shadow.getResultIntent().getParcelableExtra("department");
        assertTrue(picked.isSelect());
        // Two sub-items match the two doctors in the answer, and both must carry the selected
        // flag.
        assertEquals(2, picked.getSubItems().size());
        assertTrue(picked.getSubItems().get(0).isSelect() && picked.getSubItems().get(1).isSelect());
    }
}
