/*
 * Title bar click handler that only finishes ChangeAppointActivity, so no RESULT_OK is set on this
 * path.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;

/**
 * 点击标题栏左侧区域时关闭页面
 */
class FinishOnClickListener implements View.OnClickListener {
    final ChangeAppointActivity activity;

    FinishOnClickListener(ChangeAppointActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
