/*
 * Plain text row: it inflates text_item and puts the given string into the less_type TextView on
 * each bind, occupying a single span.
 */
package com.solsalor.yunque.activitys.header;

import android.widget.TextView;

import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;

import java.util.List;

public class TextItem implements MultiItem {
    private String text;
    /**
     * Fixed at 1 with no setter, so every TextItem reports exactly one span.
     */
    private int spanSize = 1;

    public TextItem(String text) {
        this.text = text;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.text_item;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        TextView textView = (TextView) holder.getView(R.id.less_type);
        textView.setText(text);
    }

    @Override
    public int getSpanSize() {
        return spanSize;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> payloads) {

    }

}
