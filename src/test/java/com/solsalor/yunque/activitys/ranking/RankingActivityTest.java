/*
 * Runs RankingActivity under Robolectric against BackendStandIn, with a canned ranking of two
 * entries for the whole class. showsRanking polls the visible texts plus the adapter-bound rows
 * until both names and one count show. otherRegionWithSameIdSumReloads picks two regions in a row,
 * built by region, whose ids sum to the same total. It then counts ranking requests, via
 * rankingRequests, against a baseline.
 */
package com.solsalor.yunque.activitys.ranking;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Arrays;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.entity.transcode.BaseAddressBody;
import com.solsalor.yunque.host.Screens;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rankings, as the home grid menu starts them, show the ranked names and counts. */
@RunWith(RobolectricTestRunner.class)
public class RankingActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // The second entry's value 80 is expected back as the text "80人", so a row shows the value
        // with that suffix.
        BackendStandIn.put("POST", "app/PICARankingListServiceImpl/getAppListInfosByType", "{\"picaChampionshipModels\":[{\"name\":\"城东卫生院\",\"rank\":1,\"value\":120},{\"name\":\"城西卫生院\",\"rank\":2,\"value\":80}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    /** The texts of the list's rows, bound through its adapter (the generated layouts are flat). */
    private static List<String> rows(Activity page) {
        // Binds a fresh holder for each position instead of reading laid-out children, so rows are
        // read before any layout. Unlike a null-checked lookup, this needs the list and its
        // adapter to be present already.
        List<String> out = new ArrayList<>();
        RecyclerView list = page.findViewById(com.solsalor.yunque.R.id.recyclerView);
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            collect(holder.itemView, out);
        }
        return out;
    }

    /**
     * Depth-first, in child order; any TextView subclass adds its text.
     */
    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText() != null) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void showsRanking() throws Exception {
        Screens.bindPlayService();
        Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), RankingActivity.class));
        List<String> texts = null;
        // At most 50 rounds of 100 ms, about five seconds, with pending main-thread work run
        // before each read.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            texts = Screens.visibleTexts(page);
            texts.addAll(rows(page));
            // Stops early only when both names and the count are all present.
            if (texts.contains("城西卫生院") && texts.contains("城东卫生院") && texts.contains("80人")) break;
            Thread.sleep(100);
        }
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("城东卫生院"));
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("城西卫生院"));
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("80人"));
    }

    /**
     * Overrides only the id and name getters, which is all the selection reads here.
     */
    private static BaseAddressBody region(long id, String name) {
        return new BaseAddressBody() {
            public long getIiiid() { return id; }
            public String getNnnname() { return name; }
        };
    }

    private static long rankingRequests() {
        // Counts every recorded request ending in the ranking path since the server started, so
        // callers compare against a count taken earlier.
        return BackendStandIn.requests().stream().filter(r -> r.endsWith("getAppListInfosByType")).count();
    }

    /** A second region whose ids add up to those of the first is still another region, and is asked for. */
    @Test
    public void otherRegionWithSameIdSumReloads() throws Exception {
        Screens.bindPlayService();
        long before = rankingRequests();
        RankingActivity page = (RankingActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), RankingActivity.class));
        // The ids 11 + 1101 and 12 + 1100 both sum to 1112, so a page that told regions apart by
        // that sum would skip the second reload.
        page.onAddressSelected(Arrays.asList(region(11, "甲省"), region(1101, "甲市")));
        page.onAddressSelected(Arrays.asList(region(12, "乙省"), region(1100, "乙市")));
        // Expects three requests beyond the baseline: one as the page opens and one per selection.
        // It polls for up to five seconds.
        for (long end = System.currentTimeMillis() + 5000; rankingRequests() < before + 3 && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Equality, not at least, so an extra request also fails.
        assertTrue(BackendStandIn.requests().toString(), rankingRequests() == before + 3);
    }
}
