package com.solsalor.yunque.activitys.patienteduknowledge;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.bean.module.FunctionBean;
import com.solsalor.yunque.activitys.mainpage.workstation.WorkstationMenuHandler;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.AuthContant;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.util.Collections;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** #95: the health cartoons, as the workstation menu (B005) opens them by route, list the cartoons the server sends. */
@RunWith(RobolectricTestRunner.class)
public class HealthKonwledgeActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("POST", "contents/eduContents/list", "{\"pageNo\":1,\"pageSize\":30,\"pages\":1,\"educationComtentList\":[{\"id\":5,\"headerName\":\"高血压饮食漫画\",\"sendNum\":3,\"labelNames\":[\"高血压\"]}]}");
        BackendStandIn.put("GET", "contents/eduContents/hotLabelsAndBanner", "{\"banners\":[],\"labels\":[]}");
        BackendStandIn.put("GET", "contents/eduContents/labels", "[]");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void listsCartoons() throws Exception {
        Screens.bindPlayService();
        AuthContant.setAuthList(Collections.singletonList(AuthCode.AuthCode009026.getCode()));
        FunctionBean item = new FunctionBean();
        item.setCode("B005");
        new WorkstationMenuHandler(RuntimeEnvironment.getApplication()).handleClick(item);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("nothing started", next != null);
        Activity page = Screens.start(next);
        assertTrue(page.toString(), page instanceof HealthKonwledgeActivity);
        ListTexts.waitFor(() -> ListTexts.of(page).contains("高血压饮食漫画"), () -> ListTexts.of(page) + " " + BackendStandIn.requests());
        List<String> texts = ListTexts.of(page);
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("高血压饮食漫画"));
        assertTrue(texts.toString(), texts.contains("健康漫画"));
    }
}
