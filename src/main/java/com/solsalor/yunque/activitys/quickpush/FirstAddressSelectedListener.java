/*
 * Handles a pick in the first filter dialog by showing the chosen name and, when its id differs
 * from the host's type, switching to that type, clearing the second filter and reloading page one;
 * the second filter is enabled only for the hypertension entry, and the dialog is closed
 * afterwards.
 */
package com.solsalor.yunque.activitys.quickpush;

import com.solsalor.yunque.entity.transcode.BaseAddressBody;
import com.solsalor.yunque.widget.view.addselectview.OnSelectedListener;

import java.util.List;

class FirstAddressSelectedListener implements OnSelectedListener {
    final SelectHealthCartoonActivity host;

    FirstAddressSelectedListener(SelectHealthCartoonActivity _host) {
        super();
        host = _host;
    }

    @Override
    public void onAddressSelected(List<BaseAddressBody> selectList) {
        if (null != selectList) {
            host.diseaseTypeText.setText(selectList.get(0).getNnnname());
            // Picking the type that is already selected leaves the list as it is, so no request is
            // sent.
            if (selectList.get(0).getIiiid() != host.type.intValue()) {
                host.type = (int) selectList.get(0).getIiiid();
                // Clearing the classify and the second dialog's selection makes the new type's
                // first page load without any second-level filter.
                host.educationClassify = null;
                if (null != host.secondDialog) {
                    host.secondDialog.clearSelectIndex();
                }
                host.pageNo = 1;
                host.loadPage(host.pageNo);
                if ("高血压".equals(selectList.get(0).getNnnname())) {
                    host.updateFilterState(true);
                } else {
                    host.updateFilterState(false);
                }
            }
        }
        // Runs even when selectList is null, so the dialog closes on every callback.
        if (null != host.firstDialog) {
            host.firstDialog.dismiss();
        }
    }
}
