/*
 * Fills the year TextView and the nested RecyclerView of SetPlanAdapter.ViewHolder, and fails
 * straight away if the row layout lacks either id. ButterKnife.bind in the ViewHolder constructor
 * finds this class by its name.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalor.yunque.R;

public class SetPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public SetPlanAdapter$ViewHolder_ViewBinding(SetPlanAdapter.ViewHolder target, View source) {
        target.tvDateYear = Utils.findRequiredViewAsType(source, R.id.tv_date_year, "field 'tvDateYear'", TextView.class);
        // The literal id here must match the one on the ViewHolder field.
        target.recyclerView = Utils.findRequiredViewAsType(source, 2131298930, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
