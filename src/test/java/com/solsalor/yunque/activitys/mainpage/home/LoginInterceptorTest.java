package com.solsalor.yunque.activitys.mainpage.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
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
 * from the page (and handed to LoginRedirectCallback, whose login route sits in the module_app table); other pages open.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginInterceptorTest {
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
        assertNull(openedByPush("https://m.example/h5/act?isLogin=true"));
        assertEquals(WebViewActivity.class.getName(), openedByPush("https://m.example/h5/news").getComponent().getClassName());
    }

    /** As MyReceiver does for a tapped push while no main page is alive: a sticky event the main page handles. */
    private static Intent openedByPush(String url) throws Exception {
        NotificationEvent push = new NotificationEvent();
        push.setPushSubType("0126");
        push.setRedirectUrl(url);
        EventBus.getDefault().postSticky(push);
        Screens.bindPlayService();
        Robolectric.buildActivity(MainPageActivity.class).setup();
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(WebViewActivity.class.getName())) return next;
        }
        return null;
    }
}
