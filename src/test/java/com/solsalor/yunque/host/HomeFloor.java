/*
 * Waits for the home tab's content list to fill, lays it out and taps its first row, returning the
 * intent of the screen that tap started; the list comes from the home fragment's first child, a
 * HomeContentFragment.
 */
package com.solsalor.yunque.host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.solsalor.home.fragment.HomeContentFragment;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import java.time.Duration;

/** The home tab's first floor (from the stand-in's homepage/homepage/queryList), tapped once the main page shows it. */
public final class HomeFloor {
    private HomeFloor() {}

    /** Taps the first floor and returns the screen it starts. */
    public static Intent tap(MainPageActivity page) throws Exception {
        Fragment home = page.getSupportFragmentManager().findFragmentByTag(R.id.tab_item_home + "");
        RecyclerView list = null;
        // At most 100 rounds of 50 ms looper time plus 50 ms real sleep, about 5 s, until the
        // list's adapter holds at least one item.
        for (int i = 0; i < 100 && (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            if (!home.getChildFragmentManager().getFragments().isEmpty()) {
                list = ((HomeContentFragment) home.getChildFragmentManager().getFragments().get(0)).getRecyclerView2();
            }
        }
        // Without an exact 1080 by 1920 measure and layout the list has no child views, so
        // getChildAt(0) would find none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        return shadowOf(page).getNextStartedActivity();
    }
}
