/*
 * Drives HealthKonwledgeActivity with Robolectric against BackendStandIn, whose replies for hot
 * words, the workstation floor, the cartoon list, hot labels and labels are set once for the
 * class. listsCartoons logs in, opens the workstation tab, clicks its only icon and starts the
 * intent that click asked for. It then checks the listed cartoons and labels, filters by a tag
 * after swapping the list reply, and opens the filter drawer frame by frame.
 * finishedDownloadIsListed fetches one file through CartoonDownloadManager and waits until it
 * counts as finished. tag finds the view that takes the tap for a given text.
 */
package com.solsalor.yunque.activitys.patienteduknowledge;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.AuthContant;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowStatFs;

/** The health cartoons, opened from the workstation tab's menu B005 after login, list the cartoons the server sends; a hot label's tag filters them; the filter opens its drawer. */
@RunWith(RobolectricTestRunner.class)
public class HealthKonwledgeActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        // A single icon, so the workstation list's item count becomes exactly 1, which
        // listsCartoons waits for.
        BackendStandIn.put("GET", "api-ws/v2/workstation/work", "{\"floorName\":\"我的工作\",\"iconList\":[{\"code\":\"B005\",\"name\":\"健康科普\",\"type\":0}]}");
        BackendStandIn.put("POST", "contents/eduContents/list", "{\"pageNo\":1,\"pageSize\":30,\"pages\":1,\"educationComtentList\":[{\"id\":5,\"headerName\":\"高血压饮食漫画\",\"sendNum\":3,\"labelNames\":[\"老年\"]},"
                + "{\"id\":6,\"headerName\":\"糖尿病足护理漫画\",\"sendNum\":1,\"labelNames\":[\"糖尿病\"]}]}");
        // Label 2 is the tag tapped later, so its id is the one the filter request must carry.
        BackendStandIn.put("GET", "contents/eduContents/hotLabelsAndBanner", "{\"banners\":[],\"labels\":[{\"labelId\":1,\"labelName\":\"老年\"},{\"labelId\":2,\"labelName\":\"糖尿病\"}]}");
        BackendStandIn.put("GET", "contents/eduContents/labels", "[]");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void listsCartoons() throws Exception {
        // Token and mobile go on the shared user singleton before MainPageActivity is built.
        UserInfoBean.INSTANCE.setToken("t-95");
        UserInfoBean.INSTANCE.setMobile("13800138000");
        Screens.bindPlayService();
        AuthContant.setAuthList(Collections.singletonList(AuthCode.AuthCode009026.getCode()));
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.tab_item_patient)).setChecked(true);
        // A one-element array lets the lambda store the view it finds, since a captured local must
        // stay effectively final.
        RecyclerView[] work = {null};
        // Polls until the list exists and holds the one icon; the second argument supplies the
        // recorded requests as detail.
        ListTexts.waitFor(() -> (work[0] = main.findViewById(R.id.workStationFunction)) != null && work[0].getAdapter().getItemCount() == 1, BackendStandIn::requests);
        // Laid out so the list creates its first child for the click below.
        work[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        work[0].layout(0, 0, 1080, 1920);
        work[0].getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records the started intent without launching it, so the test launches it
        // here.
        Activity page = Screens.start(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(page.toString(), page instanceof HealthKonwledgeActivity);
        ListTexts.waitFor(() -> ListTexts.of(page).contains("高血压饮食漫画"), () -> ListTexts.of(page) + " " + BackendStandIn.requests());
        List<String> texts = ListTexts.of(page);
        assertTrue(texts.toString(), texts.contains("健康漫画") && texts.contains("老年") && texts.contains("糖尿病"));   // the hot labels as tags

        // Swapped before the tap, so the reload after filtering gets only the second cartoon; the
        // first one vanishing then shows the reload happened.
        BackendStandIn.put("POST", "contents/eduContents/list", "{\"pageNo\":1,\"pageSize\":30,\"pages\":1,\"educationComtentList\":[{\"id\":6,\"headerName\":\"糖尿病足护理漫画\",\"sendNum\":1,\"labelNames\":[\"糖尿病\"]}]}");
        tag(page.findViewById(R.id.tfl_sort_tag), "糖尿病").performClick();
        // Waits for the first cartoon to leave the list rather than for the second to show, since
        // the second was already listed.
        ListTexts.waitFor(() -> !ListTexts.of(page).contains("高血压饮食漫画"), () -> ListTexts.of(page));
        assertTrue(ListTexts.of(page).contains("糖尿病足护理漫画"));
        assertTrue(BackendStandIn.get("GET", "contents/eduContents/list"), BackendStandIn.get("GET", "contents/eduContents/list").contains("\"ids\":[2]"));   // what the list was asked with
        DrawerLayout drawer = page.findViewById(R.id.mDrawerLayout);
        page.findViewById(R.id.tv_filter).performClick();   // the filter opens its drawer, which slides in frame by frame
        // At most 100 steps of 16 ms, about 1.6 s of clock. computeScroll moves the drawer's
        // settling on by one step each time, because no real drawing happens here.
        for (int i = 0; i < 100 && !drawer.isDrawerOpen(GravityCompat.END); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();   // what each drawn frame does
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));
    }

    /** A cartoon whose download finishes is listed as downloaded, also when the phone's gallery takes no copy of it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the gallery decodes the file as a phone does
    public void finishedDownloadIsListed() throws Exception {
        CartoonDownloadInfo info = new CartoonDownloadInfo();
        // start returns the server's base URL, which prefixes the file's path.
        info.setDownloadUrl(BackendStandIn.start() + "cartoon/5.jpg");
        // A dot-prefixed file name under the app's external files directory.
        info.setFileSavePath(FileCacheUtils.getExternalFilesDir(null) + "/.5.jpg");
        info.setHeaderName("高血压饮食漫画");
        ShadowStatFs.registerStats(FileCacheUtils.getExternalFilesDir(null), 100000, 50000, 50000);   // a phone with room
        CartoonDownloadManager.getInstance().startDownload(info, null);
        // The test's only check: it passes once queryFinishedDownloads returns a non-empty result.
        ListTexts.waitFor(() -> !CartoonDownloadManager.getInstance().queryFinishedDownloads().isEmpty(), BackendStandIn::requests);
    }

    /** The tag of the flow that shows text: the view that listens for its taps. */
    private static View tag(View v, String text) {
        // Exact text match. Once a match is found, it climbs to the nearest ancestor that has a
        // click listener. The search is depth-first and returns the first match in child order, or
        // null when no TextView carries the text.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            while (!v.hasOnClickListeners()) v = (View) v.getParent();
            return v;
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View t = tag(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }
}
