/*
 * Runs NewsActivity under Robolectric against BackendStandIn. The server is started once for the
 * class with one canned news item for initQuery and stopped after all tests. showsNews polls the
 * screen and the list's adapter-bound rows until that item's title shows. It then lays the list
 * out, taps the title and checks that the detail page was asked for with the item's filePath as
 * url. The second test installs the FirstLoad shadow to record what the detail WebView already had
 * at its first loadUrl.
 */
package com.solsalor.yunque.activitys.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.activitys.webs.NewsDetailWebViewActivity;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.AuthContant;
import com.solsalor.yunque.host.Screens;
import java.util.Collections;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** The news list, as the home grid menu starts it, shows the news the server sends; tapping a news title opens it. */
@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // The one item's title and filePath are what showsNews searches for and expects as the url
        // extra, so changing this reply changes both checks.
        BackendStandIn.put("POST", "app/PICANewsServiceImpl/initQuery", "{\"newsList\":[{\"id\":3,\"title\":\"基层高血压防治新指南发布\",\"releaseTime\":1700000000000,\"section\":1,\"type\":1,\"fileType\":3,\"filePath\":\"http://127.0.0.1:1/n3\"}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    /** The texts of the list's rows, bound through its adapter (the generated layouts are flat). */
    private static int rowCount = -1;

    /**
     * Creates and binds a fresh holder for each adapter position instead of reading laid-out
     * children, so rows are found before the RecyclerView has been measured. Returns an empty list
     * while the view or its adapter is still missing.
     */
    private static List<String> rows(Activity page, int listId) {
        List<String> out = new ArrayList<>();
        RecyclerView list = page.findViewById(listId);
        if (list == null || list.getAdapter() == null) return out;
        RecyclerView.Adapter adapter = list.getAdapter();
        // rowCount keeps its initial -1 when the list never appeared, and the failure message
        // shows that.
        rowCount = adapter.getItemCount();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            collect(holder.itemView, out);
        }
        return out;
    }

    /**
     * Depth-first, in child order; the instanceof check means buttons and any other TextView
     * subclass add their text too.
     */
    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText() != null) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void showsNews() throws Exception {
        Screens.bindPlayService();
        Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class));
        List<String> texts = null;
        // At most 50 rounds with 100 ms sleeps, about five seconds. Each round runs pending
        // main-thread work and rebuilds texts from scratch, so no round mixes in older texts.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            texts = Screens.visibleTexts(page);
            texts.addAll(rows(page, com.solsalor.yunque.R.id.recycler_view));
            if (texts.contains("基层高血压防治新指南发布")) break;
            Thread.sleep(100);
        }
        assertTrue(texts + " rows " + rowCount + " " + BackendStandIn.requests(), texts.contains("基层高血压防治新指南发布"));
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("POST app/PICANewsServiceImpl/initQuery"));

        // The auth list is set to only code 007002 before the tap, so the click runs with that
        // list in place.
        AuthContant.setAuthList(Collections.singletonList(AuthCode.AuthCode007002.getCode()));
        RecyclerView list = page.findViewById(com.solsalor.yunque.R.id.recycler_view);
        // Measuring and laying out at 1080x1920 makes the list create its children; without it
        // getChildAt(0) has no row to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0), title = row.findViewById(com.solsalor.yunque.R.id.tv_title);
        float x = title.getWidth() / 2f, y = title.getHeight() / 2f;
        // Moves the title's centre into row coordinates by adding each view's left and top up to
        // the row. A 200x40 title at (30, 10) inside a container at (16, 8) gives x = 100+30+16 =
        // 146 and y = 20+10+8 = 38.
        for (View v = title; v != row; v = (View) v.getParent()) { x += v.getLeft(); y += v.getTop(); }
        // A down and an up at the same point, 10 ms apart, so the row routes a tap to the child
        // under that point.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The intent the page asked to start; it is null when no click listener ran, and the next
        // line then fails.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(NewsDetailWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1:1/n3", next.getStringExtra("url"));
    }

    /** What the WebView had when its first URL was loaded: the URL, then its client and the app's interface if set. */
    @Implements(WebView.class)
    public static class FirstLoad extends ShadowWebView {
        /**
         * Static and shared by every shadowed WebView, so the test clears it first to make index 0
         * its own first load.
         */
        static final List<String> loads = new ArrayList<>();

        @Implementation
        protected void loadUrl(String url) {
            // Each suffix is added only when its part is set, so "<url> client interface" means
            // the page client and the interface named AndroidJSInterface were both in place before
            // loading.
            loads.add(url + (getWebViewClient() != null ? " client" : "") + (getJavascriptInterface("AndroidJSInterface") != null ? " interface" : ""));
            super.loadUrl(url);
        }
    }

    /** An opened news item is loaded with the page client and the app's interface already in place. */
    @Test
    @Config(shadows = FirstLoad.class)
    public void newsLoadsAfterItsWebViewIsSetUp() throws Exception {
        FirstLoad.loads.clear();
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), NewsDetailWebViewActivity.class).putExtra("url", "http://127.0.0.1:1/n3"));
        // Only index 0 is checked, so loads made afterwards do not affect the result.
        assertEquals("http://127.0.0.1:1/n3 client interface", FirstLoad.loads.get(0));
    }
}
