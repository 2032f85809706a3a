/*
 * Exercises the doctor picker as the notice editor web page opens it. A WebViewActivity is
 * started, its JavaScript bridge receives a chooseDoctors message, and the intent that message
 * starts is run as the picker. After select-all and confirm, the picker's result is fed back into
 * the web screen with receiveResult, and the test checks the JavaScript the web view last
 * evaluated for the callback id and the picked names. Each test registers its own hospital and
 * doctor answers, so a later put replaces the earlier one for the same path.
 */
package com.solsalor.yunque.activitys.hospitalnotice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import com.solsalor.annotationapi.H5Bridge;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.net.URL;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The notice page's "choose doctors" (H5 chooseDoctors, type 1) opens the picker on the hospitals the notice may go
 * to (GET app/hospitals/info); select-all and confirm fetch their doctors (POST app/doctors/info) and hand them to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectDoctorActivityTest {
    @BeforeClass
    public static void backend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
    }

    @Test
    public void noticePagePicksWholeHospital() throws Exception {
        // substring(1) drops the leading slash of the base URL's path, so the registered keys and
        // the requests() check below use the same form.
        String notice = new URL(Contant.NOTICE_BASE_URL).getPath().substring(1);
        BackendStandIn.put("GET", notice + "app/hospitals/info", "[{\"hospitalId\":7,\"hospitalName\":\"城东卫生院\",\"doctorCount\":2}]");
        BackendStandIn.put("POST", notice + "app/doctors/info", "[{\"doctorId\":31,\"doctorName\":\"李梅\"},{\"doctorId\":32,\"doctorName\":\"张华\"}]");
        WebViewActivity web = noticeEditor();
        // cb82 is the callback id the returned JavaScript must mention.
        Intent open = chooseDoctors(web, "cb82", 1);
        Activity picker = Screens.start(open);
        ListTexts.waitFor(() -> ListTexts.of(picker).contains("城东卫生院"), () -> ListTexts.of(picker) + " " + BackendStandIn.requests());

        picker.findViewById(R.id.mSelectIv).performClick();
        picker.findViewById(R.id.mConfirmtv).performClick();
        ShadowActivity shadow = shadowOf(picker);
        // Confirming fetches the doctors first, so the test waits for the picker to finish before
        // reading its result; reading it earlier could find no result set.
        ListTexts.waitFor(picker::isFinishing, BackendStandIn::requests);
        // The POST to the doctors path must have been made, showing the doctors were fetched and
        // not only the hospitals passed back.
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("POST " + notice + "app/doctors/info"));
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Robolectric does not carry a result from one activity to another by itself, so the
        // picker's code and intent are handed to the web screen here, and the looper is then
        // drained so the reply reaches the web view.
        shadowOf(web).receiveResult(open, shadow.getResultCode(), shadow.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf(web.getWebView()).getLastEvaluatedJavascript();
        // String.valueOf keeps the message readable when no JavaScript was evaluated at all.
        assertTrue(String.valueOf(js), js != null && js.contains("cb82") && js.contains("张华"));
    }

    /** Group type 3: the hospitals come with their departments and doctors, which survive the hand-over between screens. */
    @Test
    public void groupThreeKeepsServerDepartmentsAndDoctors() throws Exception {
        String notice = new URL(Contant.NOTICE_BASE_URL).getPath().substring(1);
        // Here each hospital carries nested departments and each department its doctors, with a
        // count of 2 on the department.
        BackendStandIn.put("GET", notice + "app/hospitals/info", "[{\"hospitalId\":7,\"hospitalName\":\"城东卫生院\",\"doctorCount\":2,\"departmentInfoDtos\":[{\"departmentId\":72,"
                + "\"departmentName\":\"预防保健科\",\"hospitalId\":7,\"count\":2,\"doctorInfoDtos\":[{\"doctorId\":31,\"doctorName\":\"李梅\"},{\"doctorId\":32,\"doctorName\":\"张华\"}]}]}]");
        BackendStandIn.put("POST", notice + "app/doctors/info", "[{\"doctorId\":31,\"doctorName\":\"李梅\"},{\"doctorId\":32,\"doctorName\":\"张华\"}]");
        WebViewActivity web = noticeEditor();
        Intent open = chooseDoctors(web, "cb83", 3);
        Activity picker = Screens.start(open);
        ListTexts.waitFor(() -> ListTexts.of(picker).contains("城东卫生院"), () -> ListTexts.of(picker) + " " + BackendStandIn.requests());

        // the department's page gets the department as a device hands it over: written to a parcel and read back
        ListTexts.clickRow(picker, "城东卫生院");
        // The department row's text is built from the format_department_count resource with the
        // name and the count 2, matching the count field in the answer above.
        ListTexts.clickRow(picker, picker.getString(R.string.format_department_count, "预防保健科", 2));
        // The department screen is started from a parcelled copy of the queued intent, so an extra
        // that cannot be written and read back shows up here.
        Activity doctors = Screens.start(parcelled(shadowOf(picker).getNextStartedActivity()));
        ListTexts.waitFor(() -> ListTexts.of(doctors).contains("张华"), () -> ListTexts.of(doctors) + " " + BackendStandIn.requests());

        picker.findViewById(R.id.mSelectIv).performClick();
        picker.findViewById(R.id.mConfirmtv).performClick();
        ShadowActivity shadow = shadowOf(picker);
        ListTexts.waitFor(picker::isFinishing, BackendStandIn::requests);
        // The result intent is parcelled too, so the departments and doctors must survive the trip
        // back to the web screen; the evaluated JavaScript must then name the department.
        shadowOf(web).receiveResult(open, shadow.getResultCode(), parcelled(shadow.getResultIntent()));
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf(web.getWebView()).getLastEvaluatedJavascript();
        assertTrue(String.valueOf(js), js != null && js.contains("cb83") && js.contains("预防保健科"));
    }

    private static WebViewActivity noticeEditor() throws Exception {
        return (WebViewActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "https://h5.test/notice/edit.html"));
    }

    /** The notice editor's page asks for doctors of a group type; the picker's intent. */
    private static Intent chooseDoctors(WebViewActivity web, String callbackId, int groupType) {
        // The bridge object is taken from the interfaces registered on the web view under
        // __rocAndroid, the name the page's script would call.
        H5Bridge bridge = (H5Bridge) shadowOf(web.getWebView()).getJavascriptInterface("__rocAndroid");
        // Only the callback id and groupType vary between the tests; type stays 1 and noticeId 9
        // in both.
        bridge.postMessage("{\"name\":\"chooseDoctors\",\"callbackId\":\"" + callbackId + "\",\"param\":{\"type\":1,\"groupType\":" + groupType + ",\"noticeId\":9}}");
        // Drained so the work the bridge posts to the main thread runs and the picker intent is
        // queued before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(web).getNextStartedActivity();
    }

    private static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinds the parcel after writing so createFromParcel reads from the start; without it
        // the read would begin past the written data.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }
}
