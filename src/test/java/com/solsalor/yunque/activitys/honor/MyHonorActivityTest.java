package com.solsalor.yunque.activitys.honor;

import android.app.Activity;
import android.content.Intent;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.util.Arrays;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** #64: my honours opens on the certificates the server lists and loads the credits beside them. */
@RunWith(RobolectricTestRunner.class)
public class MyHonorActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("POST", "app/certificate/list", "{\"cerList\":[{\"id\":3,\"certificateId\":\"c3\",\"name\":\"高血压专项能力证书\",\"code\":\"C005\",\"url\":\"\"}]}");
        BackendStandIn.put("GET", "cme/credit/certificate/list", "[{\"creditId\":1,\"projectName\":\"基层慢病管理项目\",\"grade\":2,\"gradeDesc\":\"II类\",\"value\":2.0,\"status\":5,\"statusDesc\":\"已获得\"}]");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void showsCertificatesAndCredits() throws Exception {
        Screens.bindPlayService();
        Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MyHonorActivity.class));
        ListTexts.waitFor(() -> ListTexts.of(page).containsAll(Arrays.asList("高血压专项能力证书", "基层慢病管理项目")),
                () -> ListTexts.of(page) + " " + BackendStandIn.requests());
    }
}
