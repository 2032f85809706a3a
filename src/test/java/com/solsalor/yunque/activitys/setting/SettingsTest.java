/*
 * Checks two things on the Settings screen. The getMyInfo answer carries a WeChat nickname, and
 * the test waits up to 5 s for that nickname to appear among Settings' visible texts. It then
 * clicks the about row and reads the started intent at once, with no idling. Finally it starts the
 * about screen and checks that some text begins with the version label.
 */
package com.solsalor.yunque.activitys.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.activitys.yunque.AboutUsActivity;
import com.solsalor.yunque.host.Screens;
import java.net.URL;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings shows the bound WeChat name from getMyInfo; its "about us" row opens the about screen with the version. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void backend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
    }

    @Test
    public void showsWechatNameAndOpensAbout() throws Exception {
        // The path is built from the path part of Contant.appApiUrl. The answer holds only the
        // nickname field.
        BackendStandIn.put("POST", new URL(Contant.appApiUrl).getPath() + "PICAAppPersonalServiceImpl/getMyInfo", "{\"doctorInfo\":{\"wechatNickname\":\"云雀小王\"}}");

        Activity settings = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SettingActiviy.class));
        for (long end = System.currentTimeMillis() + 5000; !Screens.visibleTexts(settings).contains("云雀小王") && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(Screens.visibleTexts(settings).toString(), Screens.visibleTexts(settings).contains("云雀小王"));

        settings.findViewById(id("about_us_layout")).performClick();
        // Read right after the click with no looper idle. This test therefore needs the about
        // screen to be started within the click itself.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), next.getComponent().getClassName());
        Activity about = Screens.start(next);
        // Only the label prefix is compared, so the check holds whatever version string follows
        // it.
        assertTrue(Screens.visibleTexts(about).toString(), Screens.visibleTexts(about).stream().anyMatch(t -> t.startsWith("当前版本：")));
    }

    /**
     * Looks up a view id by resource name in the app package. getIdentifier returns 0 when no such
     * name exists, and findViewById then finds nothing.
     */
    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.solsalor.yunque");
    }
}
