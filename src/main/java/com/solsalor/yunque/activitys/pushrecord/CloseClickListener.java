/*
 * Closes the push chat screen by finishing its activity when the title bar's left area is tapped.
 */
package com.solsalor.yunque.activitys.pushrecord;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final PushChatActivity activity;

    CloseClickListener(PushChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
