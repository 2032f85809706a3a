/*
 * Starts StrokeActivity for id 3 and builds a configurationModule instance from the class
 * registered with WXSDKEngine. It attaches the page's Weex instance and calls
 * checkIDCardAndEducation with a requirement JSON, then polls the page's started activities. The
 * first test serves doctor info with an empty card and expects IdValidateActivity. The second
 * serves a card with empty education and a different requirement, expects IdValidateActivity with
 * mustEducation set, and restores the class's reply in finally.
 */
package com.solsalor.yunque.activitys.mainpage.stroke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.activitys.userinfo.IdValidateActivity;
import com.solsalor.yunque.host.Screens;
import com.solsalor.yunque.weex.StrokeModule;
import com.taobao.weex.WXSDKEngine;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stroke page's exam entry, as its Weex page calls configurationModule, checks the doctor's ID card first. */
@RunWith(RobolectricTestRunner.class)
public class StrokeActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // The card is empty, which is the case the first test expects to send the doctor to
        // IdValidateActivity.
        BackendStandIn.put("POST", "app/PICAAppPersonalServiceImpl/getMyInfo", "{\"doctorInfo\":{\"name\":\"王医生\",\"card\":\"\"},\"doctorEducation\":{}}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void examWithoutIdCardAsksForIt() throws Exception {
        Screens.bindPlayService();
        StrokeActivity page = (StrokeActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), StrokeActivity.class).putExtra("id", 3));
        // A new module from the class registered under "configurationModule" with its no-argument
        // constructor; its Weex instance is then set by hand so it can reach the page.
        StrokeModule module = (StrokeModule) WXSDKEngine.getModuleClass("configurationModule").getConstructor().newInstance();
        module.mWXSDKInstance = page.wxInstance;
        // The requirement JSON as a Weex page passes it; the outcome arrives later, after the
        // doctor info request is answered.
        module.checkIDCardAndEducation("{\"field_requirement\":5,\"roleCode\":\"R004\",\"user_role_list\":\"R004\"}");
        Intent next = null;
        // Up to 50 rounds of 100 ms, stopping at the first started intent, whichever screen it is
        // for.
        for (int i = 0; i < 50 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(page).getNextStartedActivity();
            Thread.sleep(100);
        }
        assertNotNull(BackendStandIn.requests().toString(), next);
        assertEquals(IdValidateActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(BackendStandIn.requests().contains("POST app/PICAAppPersonalServiceImpl/getMyInfo"));
    }

    /** An exam that needs the card and the education, for a doctor with a card and no education record, asks for the education. */
    @Test
    public void examNeedingEducationAsksForItWhenNoneIsKept() throws Exception {
        // Keeps the class-level reply so finally can restore it, even if an assert fails, for the
        // other test in the class.
        String kept = BackendStandIn.get("POST", "app/PICAAppPersonalServiceImpl/getMyInfo");
        BackendStandIn.put("POST", "app/PICAAppPersonalServiceImpl/getMyInfo", "{\"doctorInfo\":{\"name\":\"王医生\",\"card\":\"110101199001011234\"},\"doctorEducation\":{}}");
        try {
            Screens.bindPlayService();
            StrokeActivity page = (StrokeActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), StrokeActivity.class).putExtra("id", 3));
            StrokeModule module = (StrokeModule) WXSDKEngine.getModuleClass("configurationModule").getConstructor().newInstance();
            module.mWXSDKInstance = page.wxInstance;
            module.checkIDCardAndEducation("{\"field_requirement\":10,\"roleCode\":\"R004\",\"user_role_list\":\"R004\"}");
            Intent next = null;
            for (int i = 0; i < 50 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(page).getNextStartedActivity();
                Thread.sleep(100);
            }
            assertNotNull(BackendStandIn.requests().toString(), next);
            assertEquals(IdValidateActivity.class.getName(), next.getComponent().getClassName());
            // Both tests open the same screen, so only this extra tells the education request
            // apart from the card request.
            assertTrue(next.getBooleanExtra("mustEducation", false));
        } finally {
            BackendStandIn.put("POST", "app/PICAAppPersonalServiceImpl/getMyInfo", kept);
        }
    }
}
