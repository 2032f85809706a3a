/*
 * Shows a list of AdapterItemView rows. Each item inflates or reuses its own view and reports its
 * own view type, and the adapter only forwards calls by position. The RowType enum fixes how many
 * view types the list recycles separately.
 */
package com.solsalor.yunque.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.solsalor.yunque.view.AdapterItemView;

import java.util.List;

public class MyListAdapter extends ArrayAdapter<AdapterItemView> {
    //此enum为所有的视图类型，用于getViewTypeCount方法返回视图类型总数
    public static enum RowType {
        NINE_DISEASE,
        LESS_CARD,
        PATIENT_CARD,
        PATIENT_INFO,
        LESS_TAG,
        SRC_CHAPTER,
        SRC_CONTENT,
        GAOWEI_TEST,
        GAOWEI_LESS,
        QUESTION_ITEM,
        ANSWER_ITEM,
        QUESTION_ITEM_PLAY,
        LESS_TYPE,
        LESS_CHAPTER,
        LESS_COURSE,
        CACHING_ITEM
    }

    private List<AdapterItemView> items;
    private LayoutInflater inflater;

    public MyListAdapter(Context context, LayoutInflater inflater, List<AdapterItemView> items) {
        // Resource id 0 is passed because getView never uses ArrayAdapter's own inflation. The
        // same list is also kept in items for direct lookup by position.
        super(context, 0, items);
        this.items = items;
        this.inflater = inflater;
    }

    @Override
    public int getItemViewType(int position) {
        // ListView requires this value to fall in 0..getViewTypeCount()-1, which is 0..15 with the
        // current RowType constants.
        return items.get(position).getViewType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The item receives the recycled convertView and decides itself whether to reuse it.
        return items.get(position).getView(inflater, convertView, position);
    }

    @Override
    public int getViewTypeCount() {
        // This gives 16 with the current constants. A new row type needs a new constant here, or
        // its view type falls outside the valid range.
        return RowType.values().length;
    }
}
