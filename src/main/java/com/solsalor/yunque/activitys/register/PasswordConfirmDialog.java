/*
 * Confirmation dialog tied to one ModifyPasswordActivity: the left button only dismisses it, and
 * the right button calls that activity's submitModify to post the password change.
 */
package com.solsalor.yunque.activitys.register;

import android.content.Context;

import com.solsalor.view.ConfirmDialog;

class PasswordConfirmDialog extends ConfirmDialog {
    final ModifyPasswordActivity activity;

    PasswordConfirmDialog(ModifyPasswordActivity activity, Context context, String hint, CharSequence content, String button1, String button2) {
        super(context, hint, content, button1, button2);
        this.activity = activity;
    }

    @Override
    public void leftBtDo() {
        dismiss();
    }

    @Override
    public void rightBtDo() {
        activity.submitModify();
    }
}
