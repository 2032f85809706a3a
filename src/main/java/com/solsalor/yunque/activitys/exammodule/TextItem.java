/*
 * A recycler row that shows one fixed string: convert puts it into a text view of the item layout.
 * The layout and view ids are given as integer literals.
 */
package com.solsalor.yunque.activitys.exammodule;

import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.RecyclerItem;

import java.util.List;

public class TextItem implements RecyclerItem {
    private String text;

    public TextItem(String text) {
        this.text = text;
    }

    @Override
    public int getLayoutRes() {
        return 2131494004;
    }

    @Override
    public void convert(BaseViewHolder2 helper) {
        helper.getTextView(2131300302).setText(text);
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 helper, List<Object> payloads) {

    }

    @Override
    public int getSpanSize() {
        return 1;
    }
}
