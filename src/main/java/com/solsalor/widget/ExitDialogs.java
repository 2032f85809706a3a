package com.solsalor.widget;

import android.app.Dialog;
import android.content.Context;

import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.view.ConfirmDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class ExitDialogs {

    /**
     * Both public factories share this dialog. Cancel does nothing. Exit logs the action, then
     * quits after 300 ms on the main thread, which leaves the log write and the dialog
     * time to finish first.
     */
    private static Dialog createExitDialog(Context context, String message) {

        ConfirmDialog exitDialog = new ConfirmDialog(context, "提示", message, "取消", "退出") {
            @Override
            public void leftBtDo() {

            }
            @Override
            public void rightBtDo() {
                SaveLogUtil.saveLog(this.getClass().getSimpleName(), "ACTION_EXIT_APP", "", "");
                Observable.timer(300L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> BaseApplication.getInstance().exitApp());
            }
        };

        return exitDialog;
    }

    public static Dialog createProfileIncompleteDialog(Context context) {
        return createExitDialog(context, "个人信息未完善，是否退出？");
    }

    public static Dialog createQuitDialog(Context context) {
        return createExitDialog(context, "确认退出程序？");
    }
}
