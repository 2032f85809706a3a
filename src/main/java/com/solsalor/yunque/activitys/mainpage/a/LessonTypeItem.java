/*
 * Section header cell, one column wide, that shows a fixed type name in less_type_item_view; it
 * has no click handling and doAreaRefresh does nothing.
 */
package com.solsalor.yunque.activitys.mainpage.a;

import android.widget.TextView;

import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;

import java.util.List;

public class LessonTypeItem implements MultiItem {
    private String typeName;
    private int spanSize;


    public LessonTypeItem(String typeName) {
        this.spanSize = 1;
        this.typeName = typeName;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.less_type_item_view;
    }

    @Override
    public int getSpanSize() {
        return spanSize;
    }

    @Override
    public void convert(BaseViewHolder viewHolder) {
        // The name is set on every bind, so a recycled view always shows this item's text.
        TextView typeText = viewHolder.getTextView(R.id.type_name);
        typeText.setText(typeName);
    }

    @Override
    public void doAreaRefresh(BaseViewHolder viewHolder, List<Object> payLoads) {

    }
}
