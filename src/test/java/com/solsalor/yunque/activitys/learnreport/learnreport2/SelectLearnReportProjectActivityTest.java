/*
 * Starts SelectLearnReportProjectActivity directly, with BackendStandIn answering reportList with
 * one project, and waits until the project name and its organisation name both appear. The second
 * test clicks the reporting radio button and checks which fragment class the pager's adapter gives
 * for the page now selected.
 */
package com.solsalor.yunque.activitys.learnreport.learnreport2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.solsalor.yunque.R;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.util.Arrays;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Learning reports, as the workstation and Me open them, list the finished projects the server sends. */
@RunWith(RobolectricTestRunner.class)
public class SelectLearnReportProjectActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // One project whose projectName and organisationName are the two texts that listsProjects
        // waits for.
        BackendStandIn.put("POST", "app/PICAReportServiceImpl/reportList", "{\"projectList\":[{\"id\":6,\"projectName\":\"县域高血压培训项目\",\"organizationName\":\"云雀医学院\"}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void listsProjects() throws Exception {
        Screens.bindPlayService();
        Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SelectLearnReportProjectActivity.class));
        // The test has no assertion after this, so it passes or fails on this wait alone, with the
        // page texts and requests as the message.
        ListTexts.waitFor(() -> ListTexts.of(page).containsAll(Arrays.asList("县域高血压培训项目", "云雀医学院")),
                () -> ListTexts.of(page) + " " + BackendStandIn.requests());
    }

    @Test
    public void reportingTabShowsProjectsInProgress() throws Exception {
        Screens.bindPlayService();
        Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SelectLearnReportProjectActivity.class));
        page.findViewById(R.id.rbReporting).performClick();
        ViewPager pager = page.findViewById(R.id.VPMyReport);
        // getItem is the adapter's factory for the current index, so this checks the fragment
        // class the selected tab maps to, myReportingFragment.
        assertEquals(myReportingFragment.class, ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getClass());
    }
}
