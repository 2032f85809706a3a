/*
 * Replays the second filter's arrow animation when its dialog closes, passing false where the
 * opening call in onFilterClicked passes true.
 */
package com.solsalor.yunque.activitys.quickpush;

import android.content.DialogInterface;

import com.solsalor.yunque.utils.common.ViewUtil;

class SecondDialogDismissListener implements DialogInterface.OnDismissListener {
    final SelectHealthCartoonActivity host;

    SecondDialogDismissListener(SelectHealthCartoonActivity _host) {
        super();
        host = _host;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ViewUtil.startTriangleAnimation(host.mContext, host.secondDropdownText, host.secondArrow, false, host.secondDialog);
    }
}
