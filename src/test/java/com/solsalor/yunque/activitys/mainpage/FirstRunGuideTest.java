/*
 * Launches the app from scratch and checks the first-run path. The launcher must be
 * InitWelcomeActivityVideo, and it must already have stored the guide pages. The test then follows
 * it to SplashActivity. There the pager must hold four pages and a countdown skip label must
 * appear. No backend is started, and only local preferences and views are read.
 */
package com.solsalor.yunque.activitys.mainpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import androidx.viewpager.widget.ViewPager;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.PrefKeys;
import com.solsalor.yunque.host.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** On a first run the launcher stores the 4 guide pages and SplashActivity shows them with the skip label. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunGuideTest {
    /**
     * SplashActivity is only named as a string and loaded with Class.forName when needed.
     */
    private static final String SPLASH = "com.solsalor.yunque.activitys.mainpage.home.SplashActivity";

    @Test
    public void firstRunShowsTheFourGuidePagesWithSkip() throws Exception {
        Activity welcome = Screens.launch();
        assertEquals("com.solsalor.yunque.activitys.mainpage.InitWelcomeActivityVideo", welcome.getClass().getName());
        // The fourth guide key already holds its asset path as soon as the launcher is up, so
        // storing happens before the splash starts.
        assertEquals("guide/guide_4.png", PreferenceManager.getValueByKey(PrefKeys.homePage4Key));

        // Waits up to 3000 ms for the welcome screen to start SplashActivity.
        Activity splash = Screens.followTo(welcome, Class.forName(SPLASH).asSubclass(Activity.class), 3000);
        assertEquals(SPLASH, splash.getClass().getName());
        ViewPager pager = splash.findViewById(splash.getResources().getIdentifier("adv_vp", "id", splash.getPackageName()));
        assertEquals(4, pager.getAdapter().getCount());

        // the countdown ticks each second: the first tick shows "跳过(3s)"
        String skip = null;
        // Polls in real time for up to 3 s, idling the main looper every 50 ms so the countdown's
        // posted ticks run, and stops at the first text starting with 跳过.
        for (long end = System.currentTimeMillis() + 3000; skip == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            for (String t : Screens.visibleTexts(splash)) if (t.startsWith("跳过")) skip = t;
        }
        // Only the format is checked, a single digit followed by s, so whichever tick was caught
        // passes.
        assertTrue("skip label shown: " + skip, skip != null && skip.matches("跳过\\(\\ds\\)"));
    }
}
