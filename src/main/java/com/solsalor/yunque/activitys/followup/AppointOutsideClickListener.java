/*
 * Closes the owning fragment's action popup when the full-screen area around the popup menu is
 * tapped.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;

/**
 * 弹窗外部点击，关闭弹窗
 */
class AppointOutsideClickListener implements View.OnClickListener {

    final AppointListFragment fragment;

    AppointOutsideClickListener(AppointListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.popupWindow.dismiss();
    }

}
