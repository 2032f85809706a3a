/*
 * Shows a section heading with a question type name in the exam list by writing the stored title
 * into the heading layout's text view.
 */
package com.solsalor.yunque.activitys.exammodule;

import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;

import java.util.List;

/**
 * 综合考试中的题目类型title
 */
public class TestTypeTitleItem implements MultiItem {
    private String title;    //标题

    /**
     * 构造函数
     * @param title 标题
     */
    public TestTypeTitleItem(String title) {
        this.title = title;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.test_type_title_item;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        // The title is written on every bind, so a reused row always shows this item's heading.
        holder.getTextView(R.id.type_title).setText(title);
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> payloads) {

    }
}
