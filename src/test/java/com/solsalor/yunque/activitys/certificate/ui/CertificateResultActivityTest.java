/*
 * Robolectric test that a push of type 0128 carrying id 5501, handled on the main page, leads to
 * CertificateResultActivity. That page must request the approval record for that id and show the
 * organisation's name and address. The request path is built from Contant.apiWsAltUrl, so the
 * registered response follows whatever base path that URL has.
 */
package com.solsalor.yunque.activitys.certificate.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.global.HandleMessageManager;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.net.URL;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The push telling a creator that the organisation's certification was reviewed (0128) opens its result (GET approvalWos/hospitalApproval/{woId}). */
@RunWith(RobolectricTestRunner.class)
public class CertificateResultActivityTest {
    @BeforeClass
    public static void backend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
    }

    @Test
    public void pushOpensCertificationResult() throws Exception {
        // The base URL's getPath() begins with a slash. substring(1) drops it so the key has the
        // same slash-less form as the other registered paths.
        String path = new URL(Contant.apiWsAltUrl).getPath().substring(1) + "approvalWos/hospitalApproval/5501";
        BackendStandIn.put("GET", path, "{\"hospitalApprovalWoVo\":{\"hospitalId\":7,\"hospitalName\":\"西河村卫生室\",\"hospitalAddress\":\"西河村3号\","
                + "\"provinceName\":\"河北省\",\"cityName\":\"石家庄市\",\"countyName\":\"正定县\",\"townName\":\"\",\"orgTypeName\":\"村卫生室\"},"
                + "\"hospitalQualificationImageVoList\":[]}");
        Screens.bindPlayService();
        // setup() takes the main page through create, start and resume before the message is
        // handled.
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        HandleMessageManager.handleMessage(main, "0128", 5501, "", "", true, "");
        // Follows the activities started from the main page until CertificateResultActivity is
        // reached, with 5000 as its limit.
        Activity page = Screens.followTo(main, CertificateResultActivity.class, 5000);
        // The second supplier builds the failure text from the page texts and the recorded
        // requests.
        ListTexts.waitFor(() -> ListTexts.of(page).contains("西河村卫生室"), () -> ListTexts.of(page) + " " + BackendStandIn.requests());
        // Confirms the page asked for id 5501 from the push, not some other record.
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("GET " + path));
        assertTrue(ListTexts.of(page).contains("西河村3号"));
    }
}
