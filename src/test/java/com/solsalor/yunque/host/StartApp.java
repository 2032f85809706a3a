/*
 * Prints, without asserting, each screen of the start chain: the launcher, then the first splash
 * screen reached within 5 s, then the main page reached within 15 s more.
 */
package com.solsalor.yunque.host;

import android.app.Activity;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.activitys.mainpage.home.SplashActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: `mvn -q test -Dtest=StartApp`. Starts the backend stand-in, then the app as its host does
 * (YunqueApp, the launcher from the manifest's launch intent), lets it hand on (splash, main page) and
 * prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /** Before the application starts, so that its hosts point at the stand-in; the home tab's search hints. */
    @BeforeClass
    public static void startBackend() {
        System.out.println("backend stand-in: " + BackendStandIn.start());
        // Registered after start, as one JSON group of type 1 holding a single keyword.
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[{\"type\":1,\"list\":[{\"keyword\":\"高血压\"}]}]");
    }

    @Test
    public void start() throws Exception {
        Activity screen = Screens.launch();
        System.out.println(screen.getClass().getSimpleName() + ": " + Screens.visibleTexts(screen));
        Activity splash = Screens.followTo(screen, SplashActivity.class, 5000);
        System.out.println(splash.getClass().getSimpleName() + ": " + Screens.visibleTexts(splash));
        // If the main page is not reached, followTo gives back the last screen reached, and that
        // class name is what gets printed.
        Activity main = Screens.followTo(splash, MainPageActivity.class, 15000);
        System.out.println(main.getClass().getSimpleName() + ": " + Screens.visibleTexts(main));
    }
}
