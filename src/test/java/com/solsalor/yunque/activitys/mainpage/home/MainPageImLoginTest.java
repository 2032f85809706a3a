/*
 * Starts the main page, posts a WebCacheCleaner event that the test uses as the login signal, and
 * polls until the IM account from the registered reply is stored. It asserts that the POST was
 * made and that both account and token were kept in PreferenceManager under im_account and
 * im_token.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.eventbus.WebCacheCleaner;
import com.solsalor.yunque.host.Screens;
import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** After a login the main page fetches the doctor's IM account and keeps it for the IM login. */
@RunWith(RobolectricTestRunner.class)
public class MainPageImLoginTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        // The reply to the IM account request; its accid and token are the exact values the test
        // expects stored.
        BackendStandIn.put("POST", "im/nim_account/doctor", "{\"accid\":\"doc_1001\",\"token\":\"nim-token-1\"}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void loginFetchesImAccount() throws Exception {
        Screens.bindPlayService();
        Robolectric.buildActivity(MainPageActivity.class).setup();
        // Posted plainly, not sticky, and only after setup, so the page must already be registered
        // with EventBus to receive it.
        EventBus.getDefault().post(new WebCacheCleaner());
        // Up to 50 rounds of 100 ms, ending early once the stored account matches; if it never
        // does, the asserts after it print all requests.
        for (int i = 0; i < 50 && !"doc_1001".equals(PreferenceManager.getValueByKey("im_account")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("POST im/nim_account/doctor"));
        assertEquals("doc_1001", PreferenceManager.getValueByKey("im_account"));
        assertEquals("nim-token-1", PreferenceManager.getValueByKey("im_token"));
    }
}
