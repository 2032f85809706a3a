/*
 * A ConfirmDialog with a title, a message and a single cancel label, whose left button just
 * dismisses it. It shows the 100-item selection tip.
 */
package com.solsalor.yunque.activitys.followup;

import android.content.Context;

import com.solsalor.view.ConfirmDialog;

class TipDialog extends ConfirmDialog {

    TipDialog(AppointManageClickListenerA appointManageClickListenerA, Context context, String head, String msg, String cancel) {
        super(context, head, msg, cancel);
    }

    @Override
    public void leftBtDo() {
        dismiss();
    }

    @Override
    public void rightBtDo() {

    }
}
