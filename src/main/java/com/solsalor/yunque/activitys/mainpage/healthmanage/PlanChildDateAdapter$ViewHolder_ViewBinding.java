/*
 * Attaches the date text view of a PlanChildDateAdapter row holder; unbind has nothing to release
 * because no listener is set.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PlanChildDateAdapter$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public PlanChildDateAdapter$ViewHolder_ViewBinding(PlanChildDateAdapter.ViewHolder target, View source) {
        target.tvDateNum = Utils.findRequiredViewAsType(source, 2131299820, "field 'tvDateNum'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
