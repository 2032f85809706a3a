/*
 * Wraps one question-bank bean as a selectable list row showing its name, question count and a
 * checked or unchecked box.
 */
package com.solsalor.yunque.activitys.mainpage.hubeitest;

import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.entity.transcode.yunquehubeitest.LibsBean;

import java.util.List;

public class LibItem implements MultiItem{

    private LibsBean libBean;

    public LibItem(LibsBean libsBean){
        this.libBean = libsBean;
    }

    public LibsBean getLibBean() {
        return libBean;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_qustion_bank;
    }

    @Override
    public int getSpanSize() {
        // Each row takes one span.
        return 1;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        holder.setText(R.id.tv_bank_name, libBean.getLibName());
        // The count gets the suffix 题 appended, so a count of 12 is shown as "12题".
        holder.setText(R.id.tv_lib_count, libBean.getLibCount() + "题");
        // The icon is read from the bean on every bind, so flipping isChecked and rebinding
        // updates the box.
        holder.setImageRes(R.id.iv_checkbox, libBean.isChecked() ? R.drawable.icon_selected : R.drawable.icon_select_un);
    }

    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> payloads) {

    }
}
