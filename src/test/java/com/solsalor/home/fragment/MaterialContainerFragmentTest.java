/*
 * Checks the material tab. After switching to it, the sticker names of the tab group must show and
 * the first sticker's list must hold the served material. Opening the second filter's popup,
 * choosing its first tag and confirming must send a list request with that tag id. Each wait polls
 * the main looper with real sleeps. The list is measured and laid out by hand on every pass, and
 * texts gathers the visible texts below a view.
 */
package com.solsalor.home.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.RadioButton;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.R;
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
import org.robolectric.RuntimeEnvironment;

/**
 * The material tab shows the server's sticker tabs and the first tab's materials; a chosen filter asks for the list again with it.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialContainerFragmentTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        // Group 1 has tabFlag 1 and its stickers must show as tabs. Group 2, 科室, has tabFlag 0 and
        // holds one tag, id 7, which the filter step expects to pick.
        BackendStandIn.put("GET", "saas/material/app/filer/items",
                "[{\"id\":1,\"name\":\"类型\",\"tabFlag\":1,\"stickerList\":[{\"id\":5,\"name\":\"科普海报\"},{\"id\":6,\"name\":\"健康视频\"}]},"
                + "{\"id\":2,\"name\":\"科室\",\"tabFlag\":0,\"stickerList\":[{\"id\":7,\"name\":\"心内科\"}]}]");
        // Every list request, filtered or not, gets this one material.
        BackendStandIn.put("POST", "saas/material/app/list",
                "{\"total\":1,\"list\":[{\"id\":9,\"materialType\":2,\"title\":\"高血压饮食指南\",\"coverImage\":\"\",\"sharedTimes\":\"3\",\"sourceId\":1,\"topFlag\":\"0\",\"topNo\":\"0\",\"video\":\"\"}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void materialTabShowsStickersAndMaterials() throws Exception {
        Screens.bindPlayService();
        MainPageActivity page = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        ((RadioButton) page.findViewById(R.id.tab_item_material)).setChecked(true);
        List<String> texts = null;
        List<String> items = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            texts = Screens.visibleTexts(page);
            // Null until the tab's fragment view exists, hence the check below.
            RecyclerView list = page.findViewById(R.id.material_list_recycle_view);
            // Cleared each pass so items reflect only the latest layout.
            items.clear();
            if (list != null) {
                // The first sticker's list, laid out at a phone's size (generated layouts are flat).
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                texts(list, items);
            }
            // Stops once the tab text and the material title are both seen; otherwise after 100
            // passes the assertions report what was found.
            if (texts.contains("健康视频") && items.contains("高血压饮食指南")) break;
            Thread.sleep(50);
        }
        assertTrue(texts.toString(), texts.contains("科普海报") && texts.contains("健康视频"));
        assertTrue(items.toString(), items.contains("高血压饮食指南"));
        // a filter chosen in the 科室 popup refreshes the list with it
        page.findViewById(R.id.filter_1).performClick();
        // Idles so the popup opened by the click is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((ViewGroup) popup.findViewById(R.id.tag_layout)).getChildAt(0).performClick();
        popup.findViewById(R.id.confirm).performClick();
        String sent = "";
        // Waits until the recorded body carries tagId as the array [7], the form the app must
        // send.
        for (int i = 0; i < 100 && !sent.contains("\"tagId\":[7]"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sent = String.valueOf(BackendStandIn.get("GET", "saas/material/app/list"));   // what the app posted last
            Thread.sleep(50);
        }
        assertTrue(sent, sent.contains("\"tagId\":[7]"));
    }

    /**
     * Same visible-text walk as in HomeContainerFragmentTest: a hidden view prunes its subtree and
     * empty texts are skipped.
     */
    private static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }
}
