/*
 * Robolectric test for the first step of applying for a certificate.
 * ApplyCertificateDetailActivity1 is started with a CertificateBean extra and must show the bean's
 * status message. When the backend answers getMyInfo with a card number and education data,
 * pressing submit must start ApplyCertificateDetailActivity2.
 */
package com.solsalor.yunque.activitys.certificationexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.R;
import com.solsalor.yunque.entity.transcode.yunquedoctorcertificationtest.CertificateBean;
import com.solsalor.yunque.host.Screens;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Applying for a programme certificate checks the doctor's real-name data, then opens the certificate page. */
@RunWith(RobolectricTestRunner.class)
public class ApplyCertificateDetailActivity1Test {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // The doctor record has a card number, editFlag 2 and an education id, which is the reply
        // under which the submit is expected to go through.
        BackendStandIn.put("POST", "app/PICAAppPersonalServiceImpl/getMyInfo", "{\"doctorInfo\":{\"card\":\"110101199001011234\",\"editFlag\":2},\"doctorEducation\":{\"education_id\":\"3\"}}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void applyOpensCertificatePage() throws Exception {
        Screens.bindPlayService();
        // The bean travels as an Intent extra, so putExtra needs it to be Serializable or
        // Parcelable. Its status message is the text the page must show.
        CertificateBean certificate = new CertificateBean();
        certificate.setId("17");
        certificate.setCode("C005");
        certificate.setStatusMessage("基层医师能力证书");
        certificate.setModelUrl("http://127.0.0.1/model.png");
        Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ApplyCertificateDetailActivity1.class).putExtra("apply_certification_info", certificate));
        List<String> texts = Screens.visibleTexts(page);
        assertTrue(texts.toString(), texts.contains("基层医师能力证书"));
        page.findViewById(R.id.tv_submit).performClick();
        Intent next = null;
        // The next page opens only after the reply is handled, so the test polls up to 50 rounds.
        // Each round drains the looper and checks for a started activity, and it sleeps only while
        // none has been found.
        for (int i = 0; i < 50 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(page).getNextStartedActivity();
            if (next == null) Thread.sleep(100);
        }
        // On timeout the message lists the requests the backend saw, which shows whether getMyInfo
        // was ever sent.
        assertTrue(BackendStandIn.requests().toString(), next != null);
        assertEquals(ApplyCertificateDetailActivity2.class.getName(), next.getComponent().getClassName());
    }
}
