/*
 * Closes the current action popup of the owning list fragment when the popup's cancel button is
 * tapped.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;

/**
 * 取消点击，关闭弹窗
 */
class AppointCancelClickListener implements View.OnClickListener {

    final AppointListFragment fragment;

    AppointCancelClickListener(AppointListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.popupWindow.dismiss();
    }

}
