/*
 * Shows one fixed string in a one-span list row. convert writes it to the text view on every bind,
 * and doAreaRefresh does nothing.
 */
package com.solsalor.yunque.activitys.mainpage.course;

import com.solsalor.common.R;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;

import java.util.List;

public class TextItem implements ItemEntity {

    private int spanSize;

    private String text;

    public TextItem(String text) {
        spanSize = 1;
        this.text = text;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.gaoxueya_text_item;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        holder.getTextView(R.id.text).setText(text);
    }

    @Override
    public int getSpanSize() {
        return spanSize;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 baseViewHolder2, List<Object> list) {

    }
}
