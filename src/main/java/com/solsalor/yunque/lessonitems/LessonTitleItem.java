/*
 * Shows a lesson section title. convert sets the text given at construction on the tv_title view.
 * getSpanSize reads a field.
 */
package com.solsalor.yunque.lessonitems;

import android.widget.TextView;

import com.solsalor.R;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;

import java.util.List;

public class LessonTitleItem implements ItemEntity {
    private String text;
    /**
     * Never reassigned, so getSpanSize always returns 1.
     */
    private int spanSize =1;

    public LessonTitleItem(String text) {
        this.text = text;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        TextView textView = (TextView) holder.findView( R.id.tv_title);
        textView.setText(text);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_lession_title;
    }

    @Override
    public int getSpanSize() {
        return spanSize;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> payloads) {

    }
}
