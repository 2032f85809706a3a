/*
 * Covers two routes for changing account. The first seeds one saved account in dev_data_file,
 * opens SwitchAccountActivity, lays out its list by hand and taps the row, expecting a POST to
 * login and doctor id 12. The second runs MainPageActivity through Me, settings and the switch
 * screen, then taps a saved account from user_account. It checks that the switch request carries
 * that account's token, that the doctor id becomes 22, and that the main page returns to home and
 * shows the new profile name. Both tests share BackendStandIn and the app's preferences.
 */
package com.solsalor.yunque.activitys.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.net.URL;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Switch account. SwitchAccountActivity lists the saved accounts; tapping one posts login with its mobile and password.
 * Settings' "切换账号" (from the Me tab) opens the me module's screen: the current account first, then the saved ones;
 * tapping one posts the switch with its token, the main page takes it as a login, the screen closes and the route brings
 * the main page to the front on its home tab, whose Me tab then shows the switched account.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchAccountTest {

    @BeforeClass
    public static void backend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
    }

    @Test
    public void tapSavedAccountLogsInAsIt() throws Exception {
        BackendStandIn.put("POST", new URL(Contant.accountUrl).getPath() + "login", "{\"token\":\"t-12\",\"mobile\":\"13600136000\",\"entireFlag\":2,\"doctorId\":\"12\"}");
        // commit writes synchronously, so the saved account is on disk before the screen reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("dev_data_file", Context.MODE_PRIVATE).edit()
                .putString("dev_account", "[{\"dev\":\"test\",\"mobile\":\"13600136000\",\"password\":\"pw12\"}]").commit();

        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SwitchAccountActivity.class));
        RecyclerView list = screen.findViewById(id("accountRv"));
        // Measuring and laying out the list by hand gives it a size, so it creates rows that
        // getChildAt can read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getChildCount());
        // The row text joins dev and mobile with a hyphen: "test" and "13600136000" give
        // "test-13600136000".
        assertEquals("test-13600136000", ((TextView) list.getChildAt(0).findViewById(id("accountTv"))).getText().toString());
        list.getChildAt(0).findViewById(id("root")).performClick();
        // Polls up to 5 s for doctor id "12" without throwing; the asserts that follow decide the
        // result.
        for (long end = System.currentTimeMillis() + 5000; !"12".equals(PreferenceManager.getValueByKey("last_doctor_id", "")) && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(BackendStandIn.requests().stream().anyMatch(r -> r.startsWith("POST ") && r.endsWith("/login")));
        assertEquals("12", PreferenceManager.getValueByKey("last_doctor_id", ""));
    }

    @Test
    public void settingsSwitchesToSavedAccount() throws Exception {
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        BackendStandIn.put("POST", "account/login/switch", "{}");
        // The current account is set on UserInfoBean.INSTANCE as token t-a and mobile 13600136000.
        // user_account holds the other account: phone 13700137000, token t-b, doctorId 22.
        UserInfoBean.INSTANCE.setToken("t-a");
        UserInfoBean.INSTANCE.setMobile("13600136000");
        RuntimeEnvironment.getApplication().getSharedPreferences("user_account", Context.MODE_PRIVATE).edit()
                .putString("account_data", "[{\"phone\":\"13700137000\",\"status\":3,\"token\":\"t-b\",\"doctorId\":\"22\"}]").commit();
        // 甲医生 is the name the Me tab must show before the switch.
        BackendStandIn.put("GET", "api-ws/doctors/personal/v3", "{\"doctorInfo\":{\"name\":\"甲医生\"}}");
        Screens.bindPlayService();
        // Kept as an ActivityController, not started through Screens, so that newIntent can later
        // deliver the route back to this same instance.
        ActivityController<MainPageActivity> main = Robolectric.buildActivity(MainPageActivity.class).setup();
        main.get().findViewById(id("tab_item_me")).performClick();
        ListTexts.waitFor(() -> Screens.visibleTexts(main.get()).contains("甲医生"), () -> Screens.visibleTexts(main.get()));
        main.get().findViewById(id("setting")).performClick();

        // The settings screen and the switch screen are each started from the intent last launched
        // on the application's shadow.
        Activity settings = Screens.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        settings.findViewById(id("switch_account_button")).performClick();
        Activity screen = Screens.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        List<String> rows = ListTexts.of(screen);
        // Rows show masked numbers. The current account's 136****6000 must appear before the saved
        // 137****7000; if 137****7000 is missing, its index of -1 fails the comparison.
        assertTrue(rows.toString(), rows.indexOf("136****6000") >= 0 && rows.indexOf("136****6000") < rows.indexOf("137****7000"));
        // The profile reply is replaced before the tap, so a profile load after the switch returns
        // 乙医生, which the last wait expects.
        BackendStandIn.put("GET", "api-ws/doctors/personal/v3", "{\"doctorInfo\":{\"name\":\"乙医生\"}}");
        ListTexts.clickRow(screen, "137****7000");
        for (long end = System.currentTimeMillis() + 5000; !screen.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The recorded switch body must hold the saved account's token "t-b"; the message argument
        // prints the body on failure.
        assertTrue(BackendStandIn.get("GET", "account/login/switch"), BackendStandIn.get("GET", "account/login/switch").contains("\"t-b\""));
        assertEquals("22", PreferenceManager.getValueByKey("last_doctor_id", ""));
        assertTrue(screen.isFinishing());

        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainPageActivity.class.getName(), home.getComponent().getClassName());
        // Delivers the route intent to the existing main page, which must then select the home
        // tab.
        main.newIntent(home);
        assertTrue(((RadioButton) main.get().findViewById(id("tab_item_home"))).isChecked());
        main.get().findViewById(id("tab_item_me")).performClick();
        // Reopening the Me tab must show the switched account's name from the replaced reply.
        ListTexts.waitFor(() -> Screens.visibleTexts(main.get()).contains("乙医生"), () -> Screens.visibleTexts(main.get()));
    }

    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.solsalor.yunque");
    }
}
