/*
 * A two-button dialog with a fixed title, message and button texts. The left button only closes
 * it; the right button closes it and then calls the Callback given to the constructor.
 */
package com.solsalor.view;

import android.content.Context;

/**
 * 确认弹窗 (third style): asks before binding a phone that is already in use (bind phone);
 * the right button hands the choice to {@link Callback#onDialogConfirm()}.
 */
public class ConfirmDialog3 extends TwoButtonDialog {

    public interface Callback {
        void onDialogConfirm();
    }

    private final Callback callback;

    public ConfirmDialog3(Context context, Callback callback) {
        super(context, "提示", "该手机号已绑定其他微信账号，是否继续绑定？", "取消", "继续绑定");
        this.callback = callback;
    }

    @Override
    public void leftBtDo() {
        dismiss();
    }

    @Override
    public void rightBtDo() {
        dismiss();
        // With a null callback the right button behaves like the left.
        if (callback != null) callback.onDialogConfirm();
    }
}
