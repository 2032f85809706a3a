/*
 * Drives MainPageActivity's home tab against answers registered once for the class. The tab list
 * holds a default tab with two floors, an empty second tab, and a third tab with module M300 and
 * an h5.test URL. One test waits for the tab names and the 去签到 text, then lays out the default
 * list and reads its floor texts. Another clicks one picture of the type-7 card floor and checks
 * which screen starts. The third checks that the web tab's bridge starts a screen only while its
 * page is on h5.test. Data arrives asynchronously, so each test polls the main looper.
 */
package com.solsalor.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.R;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solsalor.yunque.activitys.living.LiveListActivity;
import com.solsalor.yunque.activitys.mainpage.fragment.HomeWebContentFragment;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.host.Screens;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tab shows the server's tabs and, in the default tab's list, its floor. */
@RunWith(RobolectricTestRunner.class)
public class HomeContainerFragmentTest {
    /**
     * All answers are set once before any test, and every test builds a fresh MainPageActivity
     * that reads the same data.
     */
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        // Tab 1 is the default and has a type-16 floor with a title and more-text, plus a type-7
        // floor with three entries. Its second entry alone opens LiveListActivity; the floor and
        // the other entries open CourseLivingActivity, which lets the click test tell an entry
        // from the floor.
        BackendStandIn.put("GET", "homepage/homepage/queryList", "{\"tabList\":["
                + "{\"id\":1,\"name\":\"推荐\",\"isDefault\":true,\"floorList\":["
                + "{\"id\":11,\"type\":16,\"title\":\"精品好课\",\"moreTests\":\"查看更多\"},"
                + "{\"id\":12,\"type\":7,\"title\":\"名医推荐\",\"appModuleModel\":" + opens("CourseLivingActivity") + ",\"floorContentList\":["
                + "{\"appModuleModel\":" + opens("CourseLivingActivity") + "},{\"appModuleModel\":" + opens("LiveListActivity") + "},"
                + "{\"appModuleModel\":" + opens("CourseLivingActivity") + "}]}]},"
                + "{\"id\":2,\"name\":\"直播\",\"floorList\":[]},"
                + "{\"id\":3,\"name\":\"专题\",\"moduleId\":5,\"appModuleModel\":{\"code\":\"M300\",\"paramList\":[{\"value\":\"https://h5.test/home.html\"}]}}]}");
        BackendStandIn.put("GET", "contents/homepage/slowInterface", "{\"sign\":{\"status\":0,\"showFlag\":1}}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void homeTabShowsServerTabsAndFloors() throws Exception {
        Screens.bindPlayService();
        MainPageActivity page = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        // The home fragment's tag is its tab's view id written as a string.
        Fragment home = page.getSupportFragmentManager().findFragmentByTag(R.id.tab_item_home + "");
        // Runs up to 100 rounds of 50 ms looper time plus a 50 ms real sleep, about 10 s. The
        // assertion after the loop repeats the check so a failure shows what was visible.
        for (int i = 0; i < 100 && !Screens.visibleTexts(page).containsAll(List.of("推荐", "直播", "去签到")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(Screens.visibleTexts(page).toString(), Screens.visibleTexts(page).containsAll(List.of("推荐", "直播", "去签到")));

        // The default tab's floor list, laid out at a phone's size.
        HomeContentFragment first = (HomeContentFragment) home.getChildFragmentManager().getFragments().get(0);
        // The first child fragment is the default tab's list. Measuring and laying it out at
        // exactly 1080×1920 gives it a phone-sized area in which rows are bound before its texts
        // are read.
        RecyclerView list = first.getRecyclerView2();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> floors = new ArrayList<>();
        // Collects, depth first, the text of every visible non-empty TextView in the laid-out
        // rows.
        texts(list, floors);
        assertTrue(floors.toString(), floors.containsAll(List.of("精品好课", "查看更多")));
    }

    /** Each picture of a card floor (type 7) opens its own entry's module, not the floor's. */
    @Test
    public void cardFloorPictureOpensItsEntry() throws Exception {
        Screens.bindPlayService();
        MainPageActivity page = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        Fragment home = page.getSupportFragmentManager().findFragmentByTag(R.id.tab_item_home + "");
        // at stays -1 until the default tab's items include one of view type 49. If several match,
        // the last one wins.
        int at = -1;
        for (int i = 0; i < 100 && at < 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            // The tab's child fragments appear only after the tab data loads, so early rounds skip
            // ahead.
            if (home.getChildFragmentManager().getFragments().isEmpty()) continue;
            List<MultiItemEntity> items = ((HomeContentFragment) home.getChildFragmentManager().getFragments().get(0)).getItems();
            for (int k = 0; k < items.size(); k++) if (items.get(k).getItemType() == 49) at = k;
        }
        HomeContentFragment first = (HomeContentFragment) home.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = first.getRecyclerView2();
        // Item indices leave out the adapter's header views, so the header count is added to get
        // the RecyclerView adapter position.
        at += first.getNormalAdapter().getHeaderLayoutCount();
        // Scrolling before layout puts that row inside the laid-out area.
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.scrollToPosition(at);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The click must start LiveListActivity, which in the canned data only the card's second
        // entry opens.
        list.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.aciv_right_top).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(LiveListActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** The web tab's page opens a screen by class name; a page of another site the tab was led on to does not. */
    @Test
    public void webTabBridgeOpensScreensOnlyForItsOwnSite() throws Exception {
        Screens.bindPlayService();
        MainPageActivity page = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        Fragment home = page.getSupportFragmentManager().findFragmentByTag(R.id.tab_item_home + "");
        WebView view = null;
        // Waits until the HomeWebContentFragment has a view with web_view. The bridge is then
        // fetched from its shadow under the name __rocAndroid.
        for (int i = 0; i < 100 && view == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            for (Fragment f : home.getChildFragmentManager().getFragments())
                if (f instanceof HomeWebContentFragment && f.getView() != null) view = f.getView().findViewById(R.id.web_view);
        }
        HomeWebContentFragment.JsBridge bridge = (HomeWebContentFragment.JsBridge) shadowOf(view).getJavascriptInterface("__rocAndroid");
        String open = "{\"name\":\"gotoNewActivity\",\"callbackId\":\"c1\",\"param\":{\"className\":\"" + LiveListActivity.class.getName() + "\"}}";
        // Drains every activity started while the page loaded, so the checks below see only what
        // the bridge starts.
        while (shadowOf(page).getNextStartedActivity() != null) { }

        // Reports a page start on another host, after which the same gotoNewActivity message must
        // start nothing.
        shadowOf(view).getWebViewClient().onPageStarted(view, "https://other.test/page.html", null);
        bridge.postMessage(open);
        assertNull(shadowOf(page).getNextStartedActivity());

        // Once the page is back on h5.test, the same message must start LiveListActivity.
        shadowOf(view).getWebViewClient().onPageStarted(view, "https://h5.test/home.html", null);
        bridge.postMessage(open);
        assertEquals(LiveListActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Builds an appModuleModel JSON with code M200 whose className parameter names a class in the
     * living package.
     */
    private static String opens(String activity) {
        return "{\"code\":\"M200\",\"paramList\":[{\"key\":\"className\",\"value\":\"com.solsalor.yunque.activitys.living." + activity + "\"}]}";
    }

    /**
     * Returns at any view that is not VISIBLE, so a hidden child cuts off only its own branch
     * while its visible siblings are still walked.
     */
    private static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }
}
