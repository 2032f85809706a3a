/*
 * Confirmation dialog for a tapped hospital row, holding that HospitalItem and the row's view
 * holder. The left button undoes the highlight that handleItemClick applied (gray name and
 * description, check hidden) and closes. The right button closes and reports the hospital to the
 * item's listener.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.content.Context;
import android.view.View;

import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.view.ConfirmDialog;
import com.tencent.qcloud.ugckit.R;

class HospitalConfirmDialog extends ConfirmDialog {

    final HospitalItem hospitalItem;
    final BaseViewHolder2 holder;

    HospitalConfirmDialog(HospitalItem hospitalItem, Context context, String confirmDesc, CharSequence message, String cancel, String confirm, BaseViewHolder2 holder) {
        super(context, confirmDesc, message, cancel, confirm);
        this.hospitalItem = hospitalItem;
        this.holder = holder;
    }

    @Override
    public void leftBtDo() {
        holder.getTextView(R.id.tv_name).setTextColor(hospitalItem.context.getResources().getColor(R.color.cl_gray_666666));
        holder.getTextView(R.id.tv_desc).setTextColor(hospitalItem.context.getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_999999));
        holder.setVisibility(R.id.iv_unit_select, View.GONE);
        dismiss();
    }

    @Override
    public void rightBtDo() {
        dismiss();
        // The listener is called without a null check; handleItemClick opens this dialog only when
        // a listener is set.
        hospitalItem.listener.onHospitalSelected(hospitalItem.hospital);
    }
}
