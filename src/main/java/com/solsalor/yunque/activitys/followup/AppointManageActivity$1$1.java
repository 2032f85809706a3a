/*
 * A notice dialog whose left button just closes it; the constructor forwards the title, message
 * and right-button label to TwoButtonDialog and keeps the listener that built it.
 */
package com.solsalor.yunque.activitys.followup;

import android.content.Context;

import com.solsalor.view.TwoButtonDialog;

class AppointManageActivity$1$1 extends TwoButtonDialog {
    final AppointManageActivity$1 listener;

    AppointManageActivity$1$1(AppointManageActivity$1 listener, Context context, String title, String content, String right_string) {
        super(context, title, content, right_string);
        this.listener = listener;
    }

    @Override
    public void leftBtDo() {
        dismiss();
    }

    @Override
    public void rightBtDo() {

    }
}
