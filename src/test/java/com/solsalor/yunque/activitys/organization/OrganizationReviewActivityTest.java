package com.solsalor.yunque.activitys.organization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.bean.userinfo.HospitalInfoBean;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.net.URL;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** #75: a doctor whose new organisation is under review (status 15) who opens 机构信息 (M005) sees the application under review. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationReviewActivityTest {
    @BeforeClass
    public static void backend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
    }

    @Test
    public void showsApplicationUnderReview() throws Exception {
        BackendStandIn.put("GET", new URL(Contant.BASE_URL_ORGANIZATION).getPath() + "approvalWos/queryByDoctorId",
                "{\"hospitalApprovalWoVo\":{\"approveStatus\":1,\"hospitalName\":\"西河村卫生室\",\"hospitalAddress\":\"西河村3号\",\"provinceName\":\"河北省\","
                        + "\"cityName\":\"石家庄市\",\"countyName\":\"正定县\",\"orgTypeName\":\"村卫生室\"},\"hospitalQualificationImageVoList\":[]}");
        HospitalInfoBean hospital = new HospitalInfoBean();
        hospital.setHospital("西河村卫生室");
        hospital.setStatus(15);
        BusinessFactory.getUserInstance().setHospitalInfo(hospital);
        Activity home = ListTexts.host();
        CheckAuthManager.checkJoinHospital(home, false);
        Activity page = Screens.start(shadowOf(home).getNextStartedActivity());
        assertEquals(OrganizationReviewActivity.class, page.getClass());
        ListTexts.waitFor(() -> ListTexts.of(page).contains("西河村卫生室"), () -> ListTexts.of(page) + " " + BackendStandIn.requests());
        assertTrue(ListTexts.of(page).contains("审核中"));
        assertTrue(ListTexts.of(page).contains("河北省石家庄市正定县"));
    }
}
