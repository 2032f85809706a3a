/*
 * Calls ShanyanUtil's shanyanService by reflection with the carrier property cleared, then waits
 * up to 5 s for the application to record a started activity, which must be the SMS code page
 * started with FLAG_ACTIVITY_NEW_TASK.
 */
package com.torvoza.account.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.solsalor.common.ui.base.BaseApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One-click login asks the carrier first; when it does not answer, ShanyanUtil opens the SMS code login page. */
@RunWith(RobolectricTestRunner.class)
public class ShanyanFallbackTest {
    private static final String UTIL = "com.torvoza.account.utils.ShanyanUtil";
    private static final String CODE_PAGE = "com.solsalor.yunque.activitys.login.LoginVerifyCodeActivity";

    @Test
    public void carrierSilentOpensCodeLogin() throws Exception {
        System.clearProperty("yunque.shanyan.carrier");
        // getMethod finds public methods only, so getInstance and shanyanService must stay public.
        Object util = Class.forName(UTIL).getMethod("getInstance").invoke(null);
        util.getClass().getMethod("shanyanService").invoke(util);
        Intent next = null;
        for (long end = System.currentTimeMillis() + 5000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no page opened", next);
        assertEquals(CODE_PAGE, next.getComponent().getClassName());
        // Masking checks that the flag is set whatever other flags come with it; a start from a
        // non-activity context needs it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
