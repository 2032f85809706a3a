/*
 * Opens CourseLivingActivity for live 21 through its class_param extra, against a live detail
 * answer that startBackend sets with one courseware tab. showsLiveState polls until the ended-live
 * copy and the 課件 tab show and the courseware request has been made. The other two tests read that
 * detail back, edit its tab list for their own case, and restore it in finally so the other tests
 * still get the one-tab answer. briefTabOpensScreensOnlyForItsOwnSite reports page starts on two
 * hosts to the WebView client and posts the same message to the JavaScript bridge after each one.
 */
package com.solsalor.yunque.activitys.living;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import com.solsalor.yunque.R;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import com.solsalor.yunque.activitys.webs.webview.WebViewFragment;
import com.solsalor.constants.Contant;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A live room, opened from the live list with its id, shows the live's state and loads its courseware tab. */
@RunWith(RobolectricTestRunner.class)
public class CourseLivingActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // The tab list holds one tab, 课件 of type 2; the later tests edit the list by matching the
        // text that closes it right after type 2.
        BackendStandIn.put("GET", "campaign/live/v2/detail", "{\"liveOneInfomationModel\":{\"id\":21,\"liveName\":\"慢阻肺规范化诊疗直播\",\"liveStatus\":10,\"lookBackStatus\":0,"
                + "\"copywriting\":\"直播已结束，回放整理中\",\"authFlag\":1},\"userNum\":56,\"praiseNum\":9,\"socketServerUrl\":\"\",\"tabList\":[{\"id\":1,\"name\":\"课件\",\"type\":2}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void showsLiveState() throws Exception {
        Screens.bindPlayService();
        Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CourseLivingActivity.class)
                .putExtra("class_param", "{\"liveId\":21,\"liveStatus\":10}"));
        List<String> texts = null;
        // Up to 50 rounds of 100 ms, about five seconds, idling the main looper each round so
        // posted callbacks run before the texts are read again.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            texts = Screens.visibleTexts(page);
            // Leaves the loop early only when the copy, the tab name and the courseware request
            // have all been seen.
            if (texts.contains("直播已结束，回放整理中") && texts.contains("课件") && BackendStandIn.requests().toString().contains("live/LiveCourseware")) break;
            Thread.sleep(100);
        }
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("直播已结束，回放整理中") && texts.contains("课件"));
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().toString().contains("live/LiveCourseware"));
    }

    /** In the chat tab, tapping "only mine" ticks its box. */
    @Test
    public void onlyMineToggles() throws Exception {
        // Reads the current detail answer back so it can be changed here and put back in finally.
        String detail = BackendStandIn.get("GET", "campaign/live/v2/detail");
        // Rewrites the close of the tab array to append a second tab, 互动 of type 4, after the type
        // 2 tab.
        BackendStandIn.put("GET", "campaign/live/v2/detail", detail.replace("\"type\":2}]", "\"type\":2},{\"id\":4,\"name\":\"互动\",\"type\":4}]"));
        // An empty message page, so the chat tab has an answer to load.
        BackendStandIn.put("POST", "campaign/live/getMessage", "{\"allPageNo\":0,\"interactionReqList\":[]}");
        try {
            Screens.bindPlayService();
            Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CourseLivingActivity.class)
                    .putExtra("class_param", "{\"liveId\":21,\"liveStatus\":10}"));
            ListTexts.waitFor(() -> ListTexts.of(page).contains("互动"), () -> ListTexts.of(page) + " " + BackendStandIn.requests());
            View tab = find(page.getWindow().getDecorView(), "互动");
            while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
            tab.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View onlyMine = page.findViewById(R.id.ll_only_me);
            // After the tab click, the only-mine row must be visible before it is clicked.
            assertEquals(View.VISIBLE, onlyMine.getVisibility());
            onlyMine.performClick();
            ImageView box = page.findViewById(R.id.cb_onlyme);
            assertNotNull("not ticked", box.getDrawable());
            // The ticked state is read from the resource the drawable was created from, which must
            // be icon_selected.
            assertEquals(R.drawable.icon_selected, shadowOf(box.getDrawable()).getCreatedFromResId());
        } finally {
            // Restoring in finally keeps the one-tab detail for the other tests even when an
            // assertion above fails.
            BackendStandIn.put("GET", "campaign/live/v2/detail", detail);
        }
    }

    /** The brief tab's page opens a screen by module code; a page of another site it was led on to does not. */
    @Test
    public void briefTabOpensScreensOnlyForItsOwnSite() throws Exception {
        String detail = BackendStandIn.get("GET", "campaign/live/v2/detail");
        // Changes the only tab's type from 2 to 1, so the screen opens the brief tab with its
        // WebView, as the test's own comment describes.
        BackendStandIn.put("GET", "campaign/live/v2/detail", detail.replace("\"type\":2}]", "\"type\":1}]"));
        try {
            Screens.bindPlayService();
            Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CourseLivingActivity.class)
                    .putExtra("class_param", "{\"liveId\":21,\"liveStatus\":10}"));
            ListTexts.waitFor(() -> page.findViewById(R.id.wv) != null, () -> ListTexts.of(page) + " " + BackendStandIn.requests());
            WebView view = page.findViewById(R.id.wv);
            // Takes the object registered under __rocAndroid from the WebView's shadow, so
            // messages can be posted to it without running any script.
            WebViewFragment.JavaScriptInterface bridge = (WebViewFragment.JavaScriptInterface) shadowOf(view).getJavascriptInterface("__rocAndroid");
            // A dispatchEventByModuleCode message for module M200 that carries LiveListActivity's
            // class name; the same message is sent once after each page start.
            String open = "{\"name\":\"dispatchEventByModuleCode\",\"callbackId\":\"c1\",\"param\":{\"modeCode\":\"M200\",\"jsonString\":[{\"key\":\"className\",\"value\":\""
                    + LiveListActivity.class.getName() + "\"}]}}";
            // First a page start on another host; after it, the message must start no screen.
            shadowOf(view).getWebViewClient().onPageStarted(view, "https://other.test/page.html", null);
            bridge.postMessage(open);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(page).getNextStartedActivity());

            // Then a page start under Contant.liveUrl; the same message must now start
            // LiveListActivity.
            shadowOf(view).getWebViewClient().onPageStarted(view, Contant.liveUrl + "/liveBrief?id=21", null);
            bridge.postMessage(open);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(LiveListActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        } finally {
            BackendStandIn.put("GET", "campaign/live/v2/detail", detail);
        }
    }

    /**
     * Searches the view tree depth-first for the first TextView whose text equals the given
     * string, and returns null when none matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
