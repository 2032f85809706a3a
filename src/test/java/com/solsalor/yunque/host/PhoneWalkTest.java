/*
 * Walks the app from launch through the splash page to the main page on a 360 by 740 dp screen,
 * driving it with touch events sent to the window. The class setup gives the hot-words request an
 * empty reply for the whole run. The test accepts the protocol dialog, switches tabs and checks
 * the fragment each one shows, then follows Me to the sign-in page. Every tap goes through
 * onScreen first, so a control is always checked to be visible, sized and inside its window before
 * it is touched.
 */
package com.solsalor.yunque.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import androidx.fragment.app.Fragment;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.activitys.login.LoginVerifyCodeActivity;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.activitys.mainpage.home.SplashActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The ways in from the start on a phone of 360 by 740 dp, by touch: the first start's protocol dialog, the four tabs,
 * the home tab's search bar and the sign-in page that Me opens. Each control is on the screen with a size, and each
 * touch reaches the control under it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneWalkTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // The home tab asks for hot words, and an empty JSON array lets it load without any list
        // content.
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void walkFromTheStart() throws Exception {
        // The calls are nested, so the splash page must appear before the main page is awaited.
        MainPageActivity main = (MainPageActivity) Screens.followTo(Screens.followTo(Screens.launch(), SplashActivity.class, 5000), MainPageActivity.class, 15000);

        Dialog protocol = ShadowDialog.getLatestDialog();
        // Exit is only checked to be on the screen; accept is the one tapped, and it must close
        // the dialog.
        onScreen(protocol.findViewById(ListTexts.id("exit_button")));
        touch(protocol.findViewById(ListTexts.id("accept_button")));
        assertFalse(protocol.isShowing());

        for (String name : new String[] {"scan", "message", "search_scroll_tv", "voice_search_icon"}) onScreen(main.findViewById(ListTexts.id(name)));
        // Each row gives a tab and, optionally, a control its fragment must show. Me is left out
        // because it starts another activity instead of showing a fragment.
        for (String[] tab : new String[][] {{"tab_item_patient"}, {"tab_item_material", "material_search_tv"}, {"tab_item_home", "search_scroll_tv"}}) {
            RadioButton button = main.findViewById(ListTexts.id(tab[0]));
            touch(button);
            assertTrue(tab[0], button.isChecked());
            // The fragment's tag is the tab's view id written as a string.
            Fragment shown = main.getSupportFragmentManager().findFragmentByTag(ListTexts.id(tab[0]) + "");
            assertTrue(tab[0], shown != null && shown.isVisible());
            if (tab.length > 1) onScreen(shown.getView().findViewById(ListTexts.id(tab[1])));
        }

        touch(main.findViewById(ListTexts.id("tab_item_me")));
        // Robolectric records the started intent without launching it, so the sign-in activity is
        // started by hand next.
        Intent signIn = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginVerifyCodeActivity.class.getName(), signIn.getComponent().getClassName());
        Activity login = Screens.start(signIn);
        onScreen(login.findViewById(ListTexts.id("left_area")));
        onScreen(login.findViewById(ListTexts.id("next_btn")));
        touch(login.findViewById(ListTexts.id("edit_phone_num")));
        assertTrue(login.findViewById(ListTexts.id("edit_phone_num")).hasFocus());
    }

    /** The control is shown, has a size and lies inside its window. */
    private static Rect onScreen(View v) {
        Rect r = new Rect();
        String name = v.getResources().getResourceEntryName(v.getId());
        // getGlobalVisibleRect returns false when the view is fully clipped. A view 0 px high
        // fails the check even when it is shown.
        assertTrue(name + " is hidden, 0 px or off the screen", v.isShown() && v.getGlobalVisibleRect(r) && r.width() > 0 && r.height() > 0
                && r.bottom <= v.getRootView().getHeight() && r.right <= v.getRootView().getWidth());
        return r;
    }

    /** A finger's tap at the middle of the control's shown part, through its window as a device delivers it. */
    private static void touch(View v) {
        Rect r = onScreen(v);
        long t = SystemClock.uptimeMillis();
        // Both events share the down time t, and the up comes 50 ms later, so they read as a short
        // tap.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
        // Idling runs the queued click handling and fragment changes before the caller's
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
