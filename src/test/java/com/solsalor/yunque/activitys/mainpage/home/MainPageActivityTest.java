/*
 * Builds the main page against BackendStandIn and checks its bottom tab bar and its theme. The
 * first test expects four tabs, home checked at start and the Me tab labelled for a signed-out
 * user. In it, checking the material tab shows the fragment tagged with that tab's id, and
 * checking Me without a login leaves material checked. The second test serves a theme reply,
 * starts one page and waits until the theme is stored in the home_theme preferences. It then
 * starts a second page and reads the Me tab's checked text color.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.fragment.app.Fragment;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.constants.Contant;
import com.solsalor.constants.PrefKeys;
import com.solsalor.yunque.R;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.net.URL;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main page shows its four tabs and switches between them; Me needs a login first; the theme fetched on one start dresses the tabs on the next. */
@RunWith(RobolectricTestRunner.class)
public class MainPageActivityTest {
    /** Before the application starts, so that its hosts point at the stand-in; the home tab's hot words. */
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
    public void tabBarSwitchesTabsAndKeepsMeBehindLogin() {
        Screens.bindPlayService();
        MainPageActivity page = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        RadioGroup bar = page.findViewById(R.id.main_bottom_radio_group);
        assertEquals(4, bar.getChildCount());
        assertTrue(((RadioButton) page.findViewById(R.id.tab_item_home)).isChecked());
        // No login is set in this test, so the Me tab carries the signed-out label.
        assertEquals("未登录", ((RadioButton) page.findViewById(R.id.tab_item_me)).getText().toString());

        ((RadioButton) page.findViewById(R.id.tab_item_material)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is looked up by the tab's resource id turned into a string, the tag the
        // page is expected to add it under.
        Fragment material = page.getSupportFragmentManager().findFragmentByTag(R.id.tab_item_material + "");
        assertTrue(material != null && material.isVisible());

        ((RadioButton) page.findViewById(R.id.tab_item_me)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        // Checking Me while signed out is refused, so the checked tab falls back to material
        // instead of staying on Me.
        assertTrue(((RadioButton) page.findViewById(R.id.tab_item_material)).isChecked());
    }

    @Test
    public void themeFetchedOnOneStartIsAppliedOnTheNext() throws Exception {
        // BackendStandIn keys replies by path, so only the path part of BASE_URL_SC is kept before
        // the endpoint is appended.
        BackendStandIn.put("GET", new URL(Contant.BASE_URL_SC).getPath() + "portal/homepage/pictures",
                "{\"androidPicParam\":{\"homeNomal\":\"h.png\",\"tabTitleSelectedColor\":\"#FF0000\"}}");
        Screens.bindPlayService();
        Robolectric.buildActivity(MainPageActivity.class).setup();
        SharedPreferences themes = RuntimeEnvironment.getApplication().getSharedPreferences("home_theme", 0);
        // Blocks until the key is stored, printing the requests if it times out; the first page is
        // left running.
        ListTexts.waitFor(() -> themes.contains(PrefKeys.homeThemeKey), () -> BackendStandIn.requests());

        MainPageActivity next = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        RadioButton me = next.findViewById(R.id.tab_item_me);
        // "#FF0000" parses to Color.RED; if no theme were applied, the default 0 or the layout's
        // own color would be returned instead.
        assertEquals(Color.RED, me.getTextColors().getColorForState(new int[]{android.R.attr.state_checked}, 0));
    }
}
