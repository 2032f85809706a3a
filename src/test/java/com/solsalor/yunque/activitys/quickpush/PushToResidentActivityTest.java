/*
 * Follows a cartoon push from start to server. With a token, a hospital of status 1 and the
 * AuthCode009026 grant in place, a B005 click opens the cartoon list, and its 推送至居民 row leads to
 * PushToResidentActivity. A resident is then supplied as a picker result and the push is confirmed
 * in a dialog. The class-wide BackendStandIn answers every call along the way, and the test ends
 * once PushDetailActivity follows the pushEduContent POST.
 */
package com.solsalor.yunque.activitys.quickpush;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.bean.module.FunctionBean;
import com.solsalor.bean.userinfo.HospitalInfoBean;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.workstation.WorkstationMenuHandler;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.AuthContant;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** A cartoon pushed from the health cartoons (workstation B005) to a resident picked on the push screen is sent to the server. */
@RunWith(RobolectricTestRunner.class)
public class PushToResidentActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("POST", "contents/eduContents/list", "{\"pageNo\":1,\"pageSize\":30,\"pages\":1,\"educationComtentList\":[{\"id\":5,\"headerName\":\"高血压饮食漫画\",\"shortUrl\":\"s5\",\"sendNum\":3}]}");
        BackendStandIn.put("GET", "contents/eduContents/hotLabelsAndBanner", "{\"banners\":[],\"labels\":[]}");
        BackendStandIn.put("GET", "contents/eduContents/labels", "[]");
        // These replies serve the push screen: pre-validation, cartoon details, patient counts,
        // the per-channel split of the picked residents, the push check and the push result with
        // its batch number.
        BackendStandIn.put("GET", "healths/patientEducation/preValidate", "{\"avilabelSendNum\":50,\"inServiceTime\":1,\"serviceTime\":\"08:00-20:00\"}");
        BackendStandIn.put("GET", "healths/patientEducation/getCartoonInfo", "{\"id\":5,\"headerName\":\"高血压饮食漫画\",\"shortUrl\":\"s5\",\"info\":\"少盐少油\"}");
        BackendStandIn.put("GET", "healths/patients/counts", "{\"patientCount\":3}");
        BackendStandIn.put("POST", "healths/patientEducation/getSendPatientTypeNum", "{\"wechatPatientNum\":1,\"messagePatientNum\":0}");
        BackendStandIn.put("POST", "healths/patientEducation/eduPushValid", "{\"sendFlag\":true,\"availableSms\":50,\"sendWechatSize\":1,\"sendMsgSize\":0,\"sendedAvailableNum\":50}");
        BackendStandIn.put("POST", "healths/patientEducation/pushEduContent", "{\"batchNo\":\"B9\",\"pushTime\":\"2026-12-13 09:00\"}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void pushesCartoonToPickedResident() throws Exception {
        Screens.bindPlayService();
        UserInfoBean.INSTANCE.setToken("t-1");
        UserInfoBean.INSTANCE.setMobile("13800000000");
        HospitalInfoBean hospital = new HospitalInfoBean();
        hospital.setStatus(1);
        // Stored on the shared user instance before the menu click, so the click sees a hospital
        // with status 1.
        BusinessFactory.getUserInstance().setHospitalInfo(hospital);
        AuthContant.setAuthList(Collections.singletonList(AuthCode.AuthCode009026.getCode()));
        FunctionBean item = new FunctionBean();
        item.setCode("B005");
        // The handler is given the application rather than an activity. After the looper is idled,
        // its start is therefore read from the application shadow.
        new WorkstationMenuHandler(RuntimeEnvironment.getApplication()).handleClick(item);
        shadowOf(Looper.getMainLooper()).idle();
        Activity cartoons = Screens.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ListTexts.waitFor(() -> ListTexts.of(cartoons).contains("推送至居民"), () -> ListTexts.of(cartoons) + " " + BackendStandIn.requests());
        ListTexts.clickRow(cartoons, "推送至居民");
        Activity push = Screens.followTo(cartoons, PushToResidentActivity.class, 3000);
        assertTrue(push.toString(), push instanceof PushToResidentActivity);
        ListTexts.waitFor(() -> ListTexts.of(push).contains("高血压饮食漫画"), () -> ListTexts.of(push) + " " + BackendStandIn.requests());

        // Tapping add contact starts a picker for a result. The wait takes the next
        // started-for-result intent and requires a positive request code so the result can be
        // routed back.
        push.findViewById(R.id.add_contact_layout).performClick();
        ShadowActivity.IntentForResult[] picker = {null};
        ListTexts.waitFor(() -> (picker[0] = shadowOf(push).getNextStartedActivityForResult()) != null && picker[0].requestCode > 0, BackendStandIn::requests);
        // The picker is not run. Instead, a result carrying patient_ids [7] is delivered to the
        // push screen against that request.
        Intent picked = new Intent().putIntegerArrayListExtra("patient_ids", new ArrayList<>(Arrays.asList(7)));
        shadowOf(push).receiveResult(picker[0].intent, Activity.RESULT_OK, picked);
        // Waiting for the push button to be enabled gives the screen time to take in the picked
        // resident before the button is tapped.
        ListTexts.waitFor(() -> push.findViewById(R.id.btn_push_msg).isEnabled(), () -> ListTexts.of(push) + " " + BackendStandIn.requests());

        push.findViewById(R.id.btn_push_msg).performClick();
        ListTexts.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), BackendStandIn::requests);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Clicking confirm_button_2 in the latest dialog is followed by a wait for the
        // pushEduContent POST.
        confirm.findViewById(ListTexts.id("confirm_button_2")).performClick();
        ListTexts.waitFor(() -> BackendStandIn.requests().contains("POST healths/patientEducation/pushEduContent"), BackendStandIn::requests);
        Activity detail = Screens.followTo(push, PushDetailActivity.class, 3000);
        assertTrue(detail.toString(), detail instanceof PushDetailActivity);
    }
}
