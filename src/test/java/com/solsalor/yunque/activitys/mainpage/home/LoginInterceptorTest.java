/*
 * Posts a sticky NotificationEvent carrying a push subtype and a redirect URL, builds the main
 * page, and polls the started-activity queue until the expected screen starts or ten seconds pass.
 * The one test sends a URL with isLogin=true while no one is signed in. It expects the login
 * screen, with the web view route carried in the router_path extra.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.activitys.login.LoginVerifyCodeActivity;
import com.solsalor.yunque.eventbus.NotificationEvent;
import com.solsalor.yunque.host.Screens;
import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * LoginInterceptorImpl: a signed-out user tapping a push that opens a login-only web page (isLogin=true) is kept
 * from the page and handed to LoginRedirectCallback, which opens the login screen with the page kept.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginInterceptorTest {
    /**
     * The main page asks for hot words as it starts, so that reply must exist before any page is
     * built.
     */
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void signedOutPushKeepsLoginPagesShut() throws Exception {
        // Null means the login screen never started within the time limit, which the next assert
        // reports.
        Intent login = openedByPush("https://m.example/h5/act?isLogin=true", LoginVerifyCodeActivity.class);
        assertNotNull("a login-only page opens the login screen", login);
        assertEquals("/lib_common/activity/webview_activity", login.getStringExtra("router_path"));
    }

    /** As MyReceiver does for a tapped push while no main page is alive: a sticky event the main page handles. */
    private static Intent openedByPush(String url, Class<?> screen) throws Exception {
        NotificationEvent push = new NotificationEvent();
        push.setPushSubType("0126");
        push.setRedirectUrl(url);
        // Sticky, so the event stays with EventBus until a subscriber registers; the main page is
        // only built afterwards.
        EventBus.getDefault().postSticky(push);
        Screens.bindPlayService();
        Robolectric.buildActivity(MainPageActivity.class).setup();
        // Each round drains the main looper and takes one started intent; intents for other
        // screens are consumed and dropped, so screens started before the login screen do not end
        // the loop.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) return next;
        }
        return null;
    }
}
