/*
 * Opens "my residents" by route, clicks the view that leads to the doctor's QR-code card, and
 * waits for the card to show both the doctor's name and the membership invitation text. The
 * residents screen and the card each load data on start, so every request both make is answered by
 * BackendStandIn. A final check confirms that the card fetched its data with the POST.
 */
package com.solsalor.yunque.activitys.resident;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.log.RouteNavigator;
import com.solsalor.yunque.R;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.AuthContant;
import com.solsalor.yunque.host.Screens;
import java.util.Collections;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "add resident" of "my residents" opens the doctor's QR-code card with the doctor's name and the bind task. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeCardActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // The residents screen loads counts, sort types, labels, filter options and an empty list
        // on start, so each is answered before the card's own requests.
        BackendStandIn.put("GET", "healths/patients/counts", "{\"patientCount\":1,\"unCompleteCount\":0,\"unRemindCount\":0}");
        BackendStandIn.put("GET", "healths/patients/uncompleted/last/counts", "0");
        BackendStandIn.put("GET", "healths/resident/selectType", "[{\"no\":3,\"value\":\"按姓名\"}]");
        BackendStandIn.put("GET", "healths/labels", "{\"labelNameList\":[],\"labelNum\":0}");
        BackendStandIn.put("GET", "healths/resident/app/list/option", "[{\"labType\":0,\"labTypeName\":\"全部\"}]");
        BackendStandIn.put("POST", "healths/resident/app/list", "{\"totalRows\":0,\"values\":[]}");
        // With hasFinished false, the content text is what the card is expected to show.
        BackendStandIn.put("GET", "healths/membership/wechat/finish", "{\"hasFinished\":false,\"content\":\"邀请居民扫码领会员\",\"jumpUrl\":\"\"}");
        BackendStandIn.put("POST", "healths/qrcodes/get", "{\"id\":5,\"name\":\"李医生\",\"qrcodeUrl\":\"https://example.org/q/5\",\"labelIds\":\"\"}");
        BackendStandIn.put("GET", "healths/qrcodes/getLabelsInfo", "[]");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void showsCard() throws Exception {
        Screens.bindPlayService();
        // Only this one auth code is granted.
        AuthContant.setAuthList(Collections.singletonList(AuthCode.AuthCode009014.getCode()));
        RouteNavigator.openMyResidents();
        Activity residents = SearchResidentActivityTest.next();
        // The tv_order_by view is the one that opens the card here.
        residents.findViewById(R.id.tv_order_by).performClick();
        Activity page = SearchResidentActivityTest.next();
        assertTrue(page.toString(), page instanceof QrCodeCardActivity);
        List<String> texts = null;
        // Both the doctor's name and the membership text must appear. texts is reassigned on each
        // check, up to 50 rounds of 100 ms.
        for (int i = 0; i < 50 && !((texts = Screens.visibleTexts(page)).contains("李医生") && texts.contains("邀请居民扫码领会员")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("李医生") && texts.contains("邀请居民扫码领会员"));
        // Confirms that the card requested its data.
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("POST healths/qrcodes/get"));
    }
}
