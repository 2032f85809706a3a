/*
 * Replays the first filter's arrow animation when its dialog closes, passing false where the
 * opening call in onFilterClicked passes true.
 */
package com.solsalor.yunque.activitys.quickpush;

import android.content.DialogInterface;

import com.solsalor.yunque.utils.common.ViewUtil;

class FirstDialogDismissListener implements DialogInterface.OnDismissListener {
    final SelectHealthCartoonActivity host;

    FirstDialogDismissListener(SelectHealthCartoonActivity _host) {
        super();
        host = _host;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ViewUtil.startTriangleAnimation(host.mContext, host.diseaseTypeText, host.firstArrow, false, host.firstDialog);
    }
}
