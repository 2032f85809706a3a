/*
 * Sets up the exit-organization dialog when it is initialised: cancel just dismisses it, and the
 * exit button gets a listener that dismisses it and sends the exit request.
 */
package com.solsalor.yunque.activitys.doctor;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.solsalor.yunque.R;
import com.solsalor.yunque.utils.DialogUtils;

class MyWorkingInfoActivityClosure extends DialogUtils.DialogEventListener<Dialog> {
    /**
     * Kept so the exit request's callback can use the activity's context, startActivity, finish
     * and processAdminNotExit.
     */
    final MyWorkingInfoActivity activity;

    MyWorkingInfoActivityClosure(final MyWorkingInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onInit(final View view, final Dialog dialog) {
        final TextView textView = (TextView)view.findViewById(R.id.btn_exit_organization);
        ((TextView)view.findViewById(R.id.tv_cancel)).setOnClickListener(e -> dialog.dismiss());
        // Passing this gives the click listener and its HTTP callback a path back to the activity.
        textView.setOnClickListener(new MyWorkingInfoActivity$1$1(this, dialog));
    }
}
