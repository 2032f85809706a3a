/*
 * Shows one question bank as a grid cell with its name, its question count followed by 题, and a
 * selected or unselected icon chosen by isChecked. It sets no click handlers, and each bind reads
 * the current bean state, so a changed check flag shows once the item is rebound.
 */
package com.solsalor.yunque.activitys.mainpage.hubeitest;

import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.RecyclerItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.entity.transcode.yunquehubeitest.LibsBean;

import java.util.List;

public class QuestionBankLibItem implements RecyclerItem {

    private LibsBean libBean;

    public QuestionBankLibItem(LibsBean bean) {
        this.libBean = bean;
    }

    public LibsBean getLibBean() {
        return libBean;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_question_bank_list;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> datas) {

    }

    @Override
    public void convert(BaseViewHolder2 helper) {
        helper.setText(R.id.title, libBean.getLibName());
        // The count is concatenated as is, so 25 shows as "25题".
        helper.setText(R.id.desc, libBean.getLibCount() + "题");
        helper.setImageResource(R.id.iv_selected, libBean.isChecked() ? R.drawable.icon_selected : R.drawable.icon_unselected);
    }

    @Override
    public int getSpanSize() {
        // Each item fills a single span.
        return 1;
    }
}
