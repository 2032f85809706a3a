/*
 * Reads and taps a screen's lists both by walking the laid-out views and by binding rows through
 * each RecyclerView's adapter, so rows never laid out can still be read and tapped. The helpers
 * walk depth first from the decor view; the tap helpers match whole texts exactly.
 */
package com.solsalor.yunque.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;

/** What a screen shows, its lists' rows included (bound through their adapters: the generated layouts are flat). */
public final class ListTexts {
    private ListTexts() {}

    /** The window's visible texts plus the texts of every row of every RecyclerView on it. */
    public static List<String> of(Activity page) {
        // Window texts come first and are visible, trimmed and non-blank; the row texts after them
        // are untrimmed and include blank or hidden ones, so a laid-out row's text appears twice,
        // once from each pass.
        List<String> out = Screens.visibleTexts(page);
        rows(page.getWindow().getDecorView(), out);
        return out;
    }

    private static void rows(View v, List<String> out) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            RecyclerView list = (RecyclerView) v;
            RecyclerView.Adapter adapter = list.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // Each row gets a new, detached holder of its view type, so binding here leaves
                // the list's own child views untouched.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                texts(holder.itemView, out);
            }
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) rows(((ViewGroup) v).getChildAt(i), out);
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText() != null) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    /** Taps the row showing text in the screen's lists: a laid-out row if there is one, else a row bound through the adapter. */
    public static void clickRow(Activity page, String text) {
        // First pass: only rows the list has laid out, as a finger could reach; a row matches when
        // one of its TextViews shows exactly text, untrimmed.
        List<RecyclerView> lists = new ArrayList<>();
        lists(page.getWindow().getDecorView(), lists);
        for (RecyclerView list : lists) {
            for (int i = 0; i < list.getChildCount(); i++) {
                List<String> t = new ArrayList<>();
                texts(list.getChildAt(i), t);
                if (t.contains(text)) { click(list.getChildAt(i), text); return; }
            }
        }
        // Second pass: rows bound into fresh holders, so a row off screen can still be tapped
        // through whatever listeners binding gave its item view.
        for (RecyclerView list : lists) {
            RecyclerView.Adapter adapter = list.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                List<String> t = new ArrayList<>();
                texts(holder.itemView, t);
                if (t.contains(text)) { click(holder.itemView, text); return; }
            }
        }
        // The message lists everything of() finds, so a failure shows what the screen offered
        // instead.
        throw new AssertionError("no row shows " + text + ": " + of(page));
    }

    /** Taps the text as a finger does: the nearest view from the text's own up to the row that listens for taps. */
    private static void click(View row, String text) {
        // Climbs from the matching TextView through its parents and stops at the first with a
        // click listener or at the row; if no TextView matches, the row itself is tapped.
        View own = find(row, text);
        while (own != null && own != row && !own.hasOnClickListeners()) own = (View) own.getParent();
        (own != null ? own : row).performClick();
    }

    /** Opens the page's title menu (its right area) and taps the item showing text. */
    public static void clickMenu(Activity page, String text) {
        // The button is found by the resource name right_area, and the menu is taken to be the
        // popup window shown last.
        page.findViewById(id("right_area")).performClick();
        View own = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
        if (own == null) throw new AssertionError("nothing shows " + text);
        own.performClick();
    }

    private static View find(View v, String text) {
        // String.valueOf keeps a null text from throwing; matching is exact and untrimmed, and the
        // first match in child order wins.
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    private static void lists(View v, List<RecyclerView> out) {
        if (v instanceof RecyclerView) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
    }

    /** Runs the main looper while real time passes, until done or 5 s are up (then fails with what). */
    public static void waitFor(BooleanSupplier done, java.util.function.Supplier<Object> what) throws InterruptedException {
        // done is checked before each round, so a condition already true returns without running
        // the looper; what is only evaluated on timeout.
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(50)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out: " + what.get());
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A plain activity to start screens from, as the home page's menu handlers do with theirs. */
    public static Activity host() {
        return org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Looks the id up by name in the app package; getIdentifier gives 0 when no id has that name.
     */
    public static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.solsalor.yunque");
    }
}
