/*
 * Fills the fragment's two view fields from an inflated layout. The constructor looks up the list
 * and the swipe-refresh container by id in source and checks each against its expected type.
 * EnteringListFragment.onCreateView reaches this constructor through ButterKnife.bind.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class EnteringListFragment_ViewBinding implements Unbinder {



    @UiThread
    public EnteringListFragment_ViewBinding(EnteringListFragment target, View source) {
        target.mRvEnteringList = Utils.findRequiredViewAsType(source, R.id.rv_entering_list, "field 'mRvEnteringList'", RecyclerView.class);
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {

    }
}
