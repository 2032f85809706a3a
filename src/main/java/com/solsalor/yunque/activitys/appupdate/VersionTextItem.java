/*
 * List entry that shows a single string: it names list_item_version_text as its layout and, when
 * bound, puts the text into the version_text view. Span size is 0 and partial refresh does
 * nothing.
 */
package com.solsalor.yunque.activitys.appupdate;

import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;

import java.util.List;

public class VersionTextItem implements ItemEntity {
    private String text;

    public VersionTextItem(String text) {
        this.text = text;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_version_text;
    }

    @Override
    public void convert(BaseViewHolder2 baseViewHolder2) {
        baseViewHolder2.setText(R.id.version_text,text);
    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 baseViewHolder2, List<Object> list) {

    }
}
