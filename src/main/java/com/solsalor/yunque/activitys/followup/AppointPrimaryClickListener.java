/*
 * Sends the fragment's currentBean to its action listener as the primary action, if a listener is
 * set, and then closes the popup.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;

/**
 * 弹窗主按钮点击，通知操作监听并关闭弹窗
 */
class AppointPrimaryClickListener implements View.OnClickListener {

    final AppointListFragment fragment;

    AppointPrimaryClickListener(AppointListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if(fragment.actionListener!=null)fragment.actionListener.onPrimaryAction(fragment.currentBean);
        fragment.popupWindow.dismiss();
    }

}
