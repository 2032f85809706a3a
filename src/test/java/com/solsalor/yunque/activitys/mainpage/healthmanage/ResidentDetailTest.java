/*
 * Opens My residents through the B001 item with MyResidentsActivityTest.startedFrom, waits for the
 * single resident and taps it. The test then checks that the app asked for WebViewActivity, with a
 * url extra built from patientDetailUrl. That url must carry patient 11's id first and its imId as
 * sessionId. BackendStandIn holds only the routes this screen needs, with one resident in the
 * list.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.bean.module.FunctionBean;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.activitys.mainpage.workstation.WorkstationMenuHandler;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.AuthContant;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.util.Collections;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tap on a resident of "my residents" opens that resident's detail page (the H5 patient detail) in the web screen. */
@RunWith(RobolectricTestRunner.class)
public class ResidentDetailTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "healths/patients/counts", "{\"patientCount\":1,\"unCompleteCount\":0,\"unRemindCount\":0}");
        BackendStandIn.put("GET", "healths/patients/uncompleted/last/counts", "0");
        BackendStandIn.put("GET", "healths/resident/selectType", "[{\"no\":3,\"value\":\"按姓名\"}]");
        BackendStandIn.put("GET", "healths/labels", "{\"labelNameList\":[],\"labelNum\":0}");
        BackendStandIn.put("GET", "healths/resident/app/list/option", "[{\"labType\":0,\"labTypeName\":\"全部\"}]");
        // patientId 11 and imId im11 are the two values the URL check expects.
        BackendStandIn.put("POST", "healths/resident/app/list", "{\"totalRows\":1,\"values\":[{\"patientId\":11,\"imId\":\"im11\",\"firstLetter\":\"Z\",\"nickname\":\"张三\",\"mobilePhone\":\"13800000001\"}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void tapOnResidentOpensDetailPage() throws Exception {
        Screens.bindPlayService();
        AuthContant.setAuthList(Collections.singletonList(AuthCode.AuthCode009018.getCode()));
        FunctionBean item = new FunctionBean();
        item.setCode("B001");
        Activity page = MyResidentsActivityTest.startedFrom(() -> new WorkstationMenuHandler(RuntimeEnvironment.getApplication()).handleClick(item));
        // Waits for the resident's row, since the list is filled only after the POST returns.
        ListTexts.waitFor(() -> ListTexts.of(page).contains("张三"), () -> ListTexts.of(page) + " " + BackendStandIn.requests());
        ListTexts.clickRow(page, "张三");
        shadowOf(Looper.getMainLooper()).idle();
        // The web screen's intent is read from the application's shadow, after one idle of the
        // main looper.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(next), next != null && WebViewActivity.class.getName().equals(next.getComponent().getClassName()));
        String url = next.getStringExtra("url");
        // startsWith fixes patientId=11 as the first query parameter followed by more, while
        // sessionId=im11 may sit anywhere in the URL.
        assertTrue(url, url.startsWith(Contant.patientDetailUrl + "?patientId=11&") && url.contains("sessionId=im11"));
        // Starting the intent checks that WebViewActivity opens with it without throwing.
        Screens.start(next);
    }
}
