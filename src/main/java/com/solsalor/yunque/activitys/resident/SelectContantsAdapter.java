/*
 * Binds a single-choice list of value rows. A row counts as selected when its no equals
 * selectedNo, which sets both the text's selected state and the marker's visibility.
 */
package com.solsalor.yunque.activitys.resident;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvoza.resident.SimpleBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.yunque.R;

import java.util.List;

public class SelectContantsAdapter extends BaseQuickAdapter<SimpleBean, BaseViewHolder> {

    private int selectedNo;

    public SelectContantsAdapter(@Nullable List<SimpleBean> data, int selectedNo) {
        super(R.layout.item_selecter, data);
        this.selectedNo = selectedNo;
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpleBean item) {
        TextView textView = helper.getView(R.id.text_value);
        helper.setText(R.id.text_value, item.getValue())
              .setGone(R.id.image_selector, selectedNo ==item.getNo());
        textView.setSelected(selectedNo ==item.getNo());
    }

    /**
     * Rows are redrawn only after the caller notifies the adapter of the change.
     */
    public void setSelectedNo(int selectedNo) {
        this.selectedNo = selectedNo;
    }
}
