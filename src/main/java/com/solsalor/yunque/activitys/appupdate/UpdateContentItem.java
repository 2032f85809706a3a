/*
 * One line of update notes shown as a list row: the adapter inflates item_update_content, and
 * convert writes the stored text into tv_content.
 */
package com.solsalor.yunque.activitys.appupdate;

import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;

import java.util.List;

public class UpdateContentItem implements MultiItem {

    private String text;

    public UpdateContentItem(String text){
        this.text = text;
    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_update_content;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        holder.setText(R.id.tv_content, text);
    }

    /**
     * Payload-based partial refreshes do nothing here; the text is only written in convert.
     */
    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> payloads) {

    }

}
