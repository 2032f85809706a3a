/*
 * Keeps at most one network-interrupted dialog on screen across the app. showInterruptDialog first
 * drops a dialog whose owning activity has finished or been destroyed. It then shows a new
 * ConfirmDialog only when none is live. The dialog's retry button dismisses it and calls the
 * ReconnectCallback; the other button only dismisses it.
 */
package com.solsalor.live.tic;

import android.app.Activity;

import java.lang.ref.WeakReference;

import com.solsalor.common.utils.LogUtils;
import com.solsalor.view.ConfirmDialog;

public class NetworkInterruptDialogManager {

    private ConfirmDialog dialog;

    /**
     * Weak so the manager does not keep a closed activity alive.
     */
    private WeakReference<Activity> dialogActivity;

    private volatile static NetworkInterruptDialogManager instance;

    private NetworkInterruptDialogManager() {
    }

    /**
     * Double-checked locking; the volatile field makes the published instance visible to other
     * threads.
     */
    public static NetworkInterruptDialogManager getInstance() {
        if (instance == null) {
            synchronized (NetworkInterruptDialogManager.class) {
                if (instance == null) {
                    instance = new NetworkInterruptDialogManager();
                }
            }
        }
        return instance;
    }

    public void log(String msg) {
        LogUtils.e("========================", msg);
    }


    public void showInterruptDialog(Activity activity, ReconnectCallback callback) {
        if (dialog != null) {
            Activity owner = dialogActivity == null ? null : dialogActivity.get();
            if (owner == null || owner.isFinishing() || owner.isDestroyed()) {
                dialog = null;
            }
        }
        // A call while a dialog is live is ignored; callback must be non-null, because the retry
        // button calls it.
        if (activity != null && !activity.isFinishing() && dialog == null) {
            dialogActivity = new WeakReference<>(activity);
            dialog = new ConfirmDialog(activity, "", "当前信号已中断，您可以退出问诊室重新进入再试，或输入文字继续沟通", "重新开始", "文字沟通") {
                @Override
                public void leftBtDo() {
                    dismissDialog();
                    callback.onRetry();
                }

                @Override
                public void rightBtDo() {
                    dismissDialog();
                }
            };
            // Not cancelable, because only the buttons (or its activity ending) clear the dialog field; dismissing any
            // other way would block all later dialogs.
            dialog.setCancleable(false);
            dialog.show();
        }
    }

    private void dismissDialog() {
        dialog.dismiss();
        // Clearing the field lets the next call create a new dialog.
        dialog = null;
    }

}
