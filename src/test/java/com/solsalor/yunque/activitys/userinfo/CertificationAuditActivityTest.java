/*
 * Checks the route for a doctor whose certification is under review. The test sets status 2 on the
 * shared user, registers the certifies/ answer with the review details, and asks CheckAuthManager
 * to route from a host activity. The started intent is then read and started at once. The test
 * waits until the review label appears among the page's texts, then checks the name and hospital
 * from the answer.
 */
package com.solsalor.yunque.activitys.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.net.URL;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A doctor whose certification is under review (status 2) who opens 人证核验 (M004) sees the review state and the data sent. */
@RunWith(RobolectricTestRunner.class)
public class CertificationAuditActivityTest {
    @BeforeClass
    public static void backend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
    }

    @Test
    public void showsReviewState() throws Exception {
        // Only the path part of Contant.DOCTOR_BASE_URL is used, with the trailing slash kept.
        BackendStandIn.put("GET", new URL(Contant.DOCTOR_BASE_URL).getPath() + "certifies/",
                "{\"certifyStatus\":2,\"name\":\"赵志强\",\"hospital\":\"城东卫生院\",\"department\":\"全科\",\"title\":\"主治医师\",\"educationName\":\"本科\"}");
        UserInfoBean.INSTANCE.getUserInfo().getDoctorInfo().setCertifyStatus2(2);
        Activity home = ListTexts.host();
        CheckAuthManager.getInstance().startAuthOrMyInfoActivity(home, false);
        // The start is read with no wait, so this relies on the routing starting the screen during
        // the call itself.
        Activity page = Screens.start(shadowOf(home).getNextStartedActivity());
        assertEquals(CertificationAuditActivity.class, page.getClass());
        // On timeout, the message shows the page's texts together with every request made.
        ListTexts.waitFor(() -> ListTexts.of(page).contains("审核中"), () -> ListTexts.of(page) + " " + BackendStandIn.requests());
        assertTrue(ListTexts.of(page).contains("赵志强"));
        assertTrue(ListTexts.of(page).contains("城东卫生院"));
    }
}
