/*
 * Shows a section label in the cache list. convert puts the text given at construction into the
 * tv_label view. getSpanSize returns 1.
 */
package com.solsalor.yunque.cache.adapter;

import android.widget.TextView;

import com.solsalor.R;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;

import java.util.List;

/**
 * 描述:分类标签.
 */
public class LabelItem implements ItemEntity {

    private String text;

    public LabelItem(String text) {
        this.text = text;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_label;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> payloads) {

    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        // The local shadows the field, so this.text is the label string.
        final TextView text = holder.getTextView(R.id.tv_label);
        text.setText(this.text);
    }
}
