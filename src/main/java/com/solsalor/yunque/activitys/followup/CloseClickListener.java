/*
 * Finishes the given activity on any click; the title bar's left area uses it as its listener.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;

/**
 * 标题栏左侧区域点击时关闭页面
 */
class CloseClickListener implements View.OnClickListener {

    private final AppointResidentActivity activity;

    CloseClickListener(AppointResidentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
