/*
 * Handles a pick in the second filter dialog by showing the chosen name and, when its id differs
 * from the current classify, storing it and reloading page one; the dialog closes afterwards.
 */
package com.solsalor.yunque.activitys.quickpush;

import com.solsalor.yunque.entity.transcode.BaseAddressBody;
import com.solsalor.yunque.widget.view.addselectview.OnSelectedListener;

import java.util.List;

class SecondAddressSelectedListener implements OnSelectedListener {
    final SelectHealthCartoonActivity host;

    SecondAddressSelectedListener(SelectHealthCartoonActivity _host) {
        super();
        host = _host;
    }

    @Override
    public void onAddressSelected(List<BaseAddressBody> selectList) {
        if (null != selectList) {
            host.secondDropdownText.setText(selectList.get(0).getNnnname());
            // A null classify is treated as 0 before the comparison, so on a first pick an id of 0
            // causes no reload, while an id of 5 sets classify to 5 and requests page 1.
            if (null == host.educationClassify) {
                host.educationClassify = 0;
            }
            if (selectList.get(0).getIiiid() != host.educationClassify.intValue()) {
                host.educationClassify = (int) selectList.get(0).getIiiid();
                host.pageNo = 1;
                host.loadPage(host.pageNo);
            }
        }
        // Runs even when selectList is null, so the dialog closes on every callback.
        if (null != host.secondDialog) {
            host.secondDialog.dismiss();
        }
    }
}
