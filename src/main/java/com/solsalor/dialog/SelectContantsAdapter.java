/*
 * Shows a list of SimpleBean2 items, one row per item inflated from the item_text layout, with
 * each row's text view set to the item's value.
 */
package com.solsalor.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.keyvalue.SimpleBean2;

public class SelectContantsAdapter extends BaseQuickAdapter<SimpleBean2, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SimpleBean2 simpleBean) {
        baseViewHolder.setText(R.id.textview, simpleBean.getValue());
    }

    protected SelectContantsAdapter() {
        super(R.layout.item_text);
    }
}
