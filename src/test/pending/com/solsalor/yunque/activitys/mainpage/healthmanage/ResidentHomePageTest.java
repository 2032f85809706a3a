package com.solsalor.yunque.activitys.mainpage.healthmanage;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** #89: the resident's H5 home page (myPersonActivity, as the add-resident and push-record screens open it) deletes the resident through its JS bridge and closes. */
@RunWith(RobolectricTestRunner.class)
public class ResidentHomePageTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("DELETE", "healths/patients/batch", "{}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void pageDeletesResidentAndCloses() throws Exception {
        String url = Contant.personalHomeUrl + "?token=t&patientId=11&flag=1";
        myPersonActivity page = (myPersonActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), myPersonActivity.class).putExtra("url", url));
        page.jsBridge.jsToNativeForDeleteResident("{\"patient_id\":\"11\"}");
        ListTexts.waitFor(page::isFinishing, () -> BackendStandIn.requests());
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("DELETE healths/patients/batch"));
    }
}
