/*
 * Drives the main screen to the Me tab, follows the certificates entry to the honours screen, and
 * checks that a certificate row starts the certificate detail screen, against answers registered
 * once in startBackend. Each step waits through ListTexts.waitFor, whose second argument supplies
 * the diagnostic text when the wait gives up. nextScreen ties the steps together: it waits until
 * the application has a started activity queued, then takes it off the queue, so each call
 * consumes exactly one started intent in order.
 */
package com.solsalor.yunque.activitys.honor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.util.Arrays;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Me tab's certificates open my honours on the certificates the server lists and the credits beside them; a
 * certificate row opens its detail once the server hands its download address.
 */
@RunWith(RobolectricTestRunner.class)
public class MyHonorActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        // The role code in this answer is what the wait below looks for on UserInfoBean, marking
        // that the profile call has been handled.
        BackendStandIn.put("GET", "api-ws/doctors/personal/v3", "{\"roleCode\":\"R004\",\"doctorInfo\":{\"name\":\"李医生\"}}");
        BackendStandIn.put("GET", "api-ws/personal/center/study", "{\"studyList\":[],\"courseList\":[]}");
        // The certificate list is a POST while the credit list below is a GET; names from both
        // must show on the honours screen.
        BackendStandIn.put("POST", "app/certificate/list", "{\"cerList\":[{\"id\":3,\"certificateId\":\"c3\",\"name\":\"高血压专项能力证书\",\"code\":\"C005\",\"url\":\"\"}]}");
        BackendStandIn.put("GET", "cme/credit/certificate/list", "[{\"creditId\":1,\"projectName\":\"基层慢病管理项目\",\"grade\":2,\"gradeDesc\":\"II类\",\"value\":2.0,\"status\":5,\"statusDesc\":\"已获得\"}]");
        BackendStandIn.put("POST", "app/PICAAppPersonalServiceImpl/getMyInfo", "{\"doctorInfo\":{\"card\":\"110101199001011234\"},\"doctorEducation\":{}}");
        BackendStandIn.put("GET", "app/certificate/downLoad", "{\"certificateUrl\":\"https://cert.example/3.png\",\"linkType\":\"1\"}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    private static Intent nextScreen() throws Exception {
        // peekNextStartedActivity only looks, so the wait leaves the intent in the queue;
        // getNextStartedActivity then removes it, leaving the queue ready for the next call.
        ListTexts.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, BackendStandIn::requests);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void meTabOpensHonoursAndACertificateItsDetail() throws Exception {
        // The token and mobile are set on the shared UserInfoBean before the main screen is built,
        // so they are in place before its requests start.
        UserInfoBean.INSTANCE.setToken("t-64");
        UserInfoBean.INSTANCE.setMobile("13800138000");
        Screens.bindPlayService();
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.tab_item_me)).setChecked(true);
        // Clicking too early could do nothing: the wait needs both the role code from the profile
        // answer and a click listener on the certificates entry, neither of which is there the
        // moment the tab is checked.
        ListTexts.waitFor(() -> "R004".equals(UserInfoBean.INSTANCE.getRoleCode()) && main.findViewById(R.id.certificateParent) != null
                && main.findViewById(R.id.certificateParent).hasOnClickListeners(), BackendStandIn::requests);
        main.findViewById(R.id.certificateParent).performClick();

        // The intent queued by the click is started as a real activity so its own requests run.
        Activity page = Screens.start(nextScreen());
        ListTexts.waitFor(() -> ListTexts.of(page).containsAll(Arrays.asList("高血压专项能力证书", "基层慢病管理项目")),
                () -> ListTexts.of(page) + " " + BackendStandIn.requests());
        // The row is found by its text; the next queued intent must then name the detail screen's
        // class.
        ListTexts.clickRow(page, "高血压专项能力证书");
        Intent detail = nextScreen();
        assertEquals(CheckCertificatesActivity.class.getName(), detail.getComponent().getClassName());
    }
}
