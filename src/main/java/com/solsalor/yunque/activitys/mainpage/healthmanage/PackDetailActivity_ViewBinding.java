/*
 * Attaches the activity's title bar, list, counter and mark button to its fields by id, and sends
 * clicks on the mark button to the activity's onClick. The click goes through a debouncing
 * listener, and unbind removes that listener.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsalor.yunque.R;
import com.solsalor.yunque.view.titlebar.TitleBar;

public class PackDetailActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    private View clickTarget;

    @UiThread
    public PackDetailActivity_ViewBinding(PackDetailActivity target, View source) {
        target.titleBar = Utils.findRequiredViewAsType(source, 2131299578, "field 'titleBar'", TitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvSelectedNum = Utils.findRequiredViewAsType(source, 2131300168, "field 'tvSelectedNum'", TextView.class);
        // Looked up once and used both for the tvMarkComplet field and as the click source.
        View view = Utils.findRequiredView(source, R.id.tv_mark_complet, "field 'tvMarkComplet' and method 'onClick'");
        target.tvMarkComplet = Utils.castView(view, R.id.tv_mark_complet, "field 'tvMarkComplet'", TextView.class);
        this.clickTarget = view;
        // The debouncing listener drops rapid repeat clicks, so one burst of taps opens the
        // confirmation dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Only the listener is released; the bound view fields on the activity stay set.
        clickTarget.setOnClickListener(null);
        clickTarget = null;
    }
}
