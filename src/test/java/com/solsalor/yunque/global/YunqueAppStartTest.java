/*
 * Checks that the application Robolectric creates from the manifest is YunqueApp and that its
 * start-up has already run. It must be the BaseApplication instance, the Weex modules and the
 * videoPlayer component must be registered, the host constants must be set and a Koin context must
 * exist. Nothing in the test triggers start-up, so all of it must happen while the application is
 * created.
 */
package com.solsalor.yunque.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.constants.Contant;
import com.taobao.weex.WXSDKEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's application YunqueApp starts: Weex modules, the ONLINE hosts, Koin. */
@RunWith(RobolectricTestRunner.class)
public class YunqueAppStartTest {
    private static final String APP = "com.solsalor.yunque.global.YunqueApp";

    @Test
    public void applicationStartsSdksHostsAndKoin() {
        Application app = RuntimeEnvironment.getApplication();
        // The class is compared by its name string.
        assertEquals(APP, app.getClass().getName());
        assertSame(app, BaseApplication.getInstance());
        // Module names are looked up exactly as registered, and case matters: "eventModule" and
        // "CourseModule".
        assertEquals("com.solsalor.yunque.weex.EventModule", WXSDKEngine.getModuleClass("eventModule").getName());
        assertEquals("com.solsalor.yunque.weex.CourseModule", WXSDKEngine.getModuleClass("CourseModule").getName());
        assertNotNull(WXSDKEngine.getComponentClass("videoPlayer"));
        assertNotNull(Contant.mobileBaseUrl);
        assertNotNull(Contant.BASE_URL_SC);
        // getOrNull returns null when no Koin context has been started, so a non-null value shows
        // that start-up ran Koin.
        assertNotNull(GlobalContext.INSTANCE.getOrNull());
    }
}
