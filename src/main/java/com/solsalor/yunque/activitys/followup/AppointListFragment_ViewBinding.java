/*
 * Finds the list and swipe-refresh views by id in the given root and assigns them to the
 * fragment's fields; unbind does nothing.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalor.yunque.R;

public class AppointListFragment_ViewBinding implements Unbinder {
    @UiThread
    public AppointListFragment_ViewBinding(AppointListFragment target, View source) {

        // A missing view id makes this lookup fail, and the message names the field.
        target.mRvAppointList = Utils.findRequiredViewAsType(source, R.id.rv_appoint_list, "field 'mRvAppointList'", RecyclerView.class);
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
    }
}
