/*
 * Binds ResidentFuDetailActivity's fields to the views in the given root view by resource id, in
 * one constructor pass. Each lookup is a required lookup that checks the view exists and has the
 * field's type, naming the field in its error. The education panel view is also given a debouncing
 * click listener that forwards to the activity's onClick, and that view is kept in a field so
 * unbind can remove the listener and drop the reference.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsalor.yunque.view.titlebar.TitleBar;
import com.tencent.qcloud.ugckit.R;

/**
 * ResidentFuDetailActivity 的视图绑定
 */
public class ResidentFuDetailActivity_ViewBinding implements Unbinder {

    /**
     * Must run on the UI thread; every lookup searches the source view, and the string names the
     * field in the error raised when a view is missing or has the wrong type.
     */
    @UiThread
    public ResidentFuDetailActivity_ViewBinding(ResidentFuDetailActivity activity, View source) {
        activity.mTitleBar = Utils.findRequiredViewAsType(source, 2131299578, "field 'mTitleBar'", TitleBar.class);
        activity.mTvNickName = Utils.findRequiredViewAsType(source, 2131300001, "field 'mTvNickName'", TextView.class);
        activity.mTvSex = Utils.findRequiredViewAsType(source, 2131300182, "field 'mTvSex'", TextView.class);
        activity.mTvIdCard = Utils.findRequiredViewAsType(source, 2131299926, "field 'mTvIdCard'", TextView.class);
        activity.mTvPhone = Utils.findRequiredViewAsType(source, 2131300063, "field 'mTvPhone'", TextView.class);
        activity.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        activity.mTvFuType = Utils.findRequiredViewAsType(source, 2131299891, "field 'mTvFuType'", TextView.class);
        activity.mTvTime = Utils.findRequiredViewAsType(source, 2131300219, "field 'mTvTime'", TextView.class);
        activity.mTvPlanTime = Utils.findRequiredViewAsType(source, 2131300068, "field 'mTvPlanTime'", TextView.class);
        activity.mTvAppointTime = Utils.findRequiredViewAsType(source, 2131299721, "field 'mTvAppointTime'", TextView.class);
        activity.mTvFuStatus = Utils.findRequiredViewAsType(source, 2131299890, "field 'mTvFuStatus'", TextView.class);
        activity.mLlAppointLog = Utils.findRequiredViewAsType(source, 2131298022, "field 'mLlAppointLog'", LinearLayout.class);
        activity.mRvAppointLog = Utils.findRequiredViewAsType(source, 2131298923, "field 'mRvAppointLog'", RecyclerView.class);
        activity.mLlPushEdu = Utils.findRequiredViewAsType(source, 2131298062, "field 'mLlPushEdu'", LinearLayout.class);
        View view;
        // The panel is looked up once and then cast for the field, so the same view serves both
        // the field and the click listener.
        view = Utils.findRequiredView(source, 2131298862, "field 'mRlEdu' and method 'onClick'");
        activity.mRlEdu = Utils.castView(view, 2131298862, "field 'mRlEdu'", RelativeLayout.class);
        // Kept so unbind can reach the same view later.
        eduClickView = view;
        // The debouncing listener drops rapid repeat taps and calls doClick only for the first.
        eduClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The activity's onClick picks its action by the view's id.
                activity.onClick(v);
            }
        });
        activity.mTvEduTitle = Utils.findRequiredViewAsType(source, 2131299851, "field 'mTvEduTitle'", TextView.class);
        activity.mTvTimeNodeInfo = Utils.findRequiredViewAsType(source, 2131300221, "field 'mTvTimeNodeInfo'", TextView.class);
        activity.mLlFuTable = Utils.findRequiredViewAsType(source, 2131298045, "field 'mLlFuTable'", LinearLayout.class);
        activity.mRvFuTable = Utils.findRequiredViewAsType(source, 2131298939, "field 'mRvFuTable'", RecyclerView.class);
    }

    /**
     * Holds the only reference unbind uses; it is null after unbind.
     */
    private View eduClickView;

    @Override
    public void unbind() {
        // Drops the click listener set above, so the view no longer calls into the activity.
        eduClickView.setOnClickListener(null);
        // Clearing the field lets the view be released along with the activity.
        eduClickView = null;
    }
}
