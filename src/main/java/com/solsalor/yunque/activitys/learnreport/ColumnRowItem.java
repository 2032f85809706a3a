/*
 * Draws one row of value cells for a list: each string in texts becomes a centered 15sp TextView,
 * columnWidth pixels wide, added to the inflated row's container. getView follows the view-holder
 * pattern. On first use it inflates the row, looks up the container once and stores a
 * RowViewHolder in the view's tag. A recycled view gets its holder back from that tag instead.
 */
package com.solsalor.yunque.activitys.learnreport;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.solsalor.yunque.view.AdapterItemView;

import java.util.ArrayList;

/**
 * 一行数值单元格 各自item管理自己的view
 */
class ColumnRowItem implements AdapterItemView {

    /**
     * One string per value column, in the order the cells are added left to right; null or empty
     * leaves the row with no cells.
     */
    private ArrayList<String> texts;
    private Context context;
    /**
     * Pixel width of every cell; LearnReportItem passes ViewUtil.dip2px(120), the same width it
     * gives its header labels.
     */
    private int columnWidth;

    public ColumnRowItem(ArrayList<String> texts, Context context, int columnWidth) {
        this.texts = texts;
        this.context = context;
        this.columnWidth=columnWidth;
    }

    @Override
    public int getViewType() {
        // Every row uses one layout, so a single view type lets the list hand any recycled row to
        // any other item.
        return 0;
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, int position) {
        RowViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.learn_report_subject_inner_item, null);
            holder = new RowViewHolder();
            holder.container = convertView.findViewById(R.id.ll_value_container);
            convertView.setTag(holder);
        } else {
            holder = (RowViewHolder) convertView.getTag();
        }
        // Cells are rebuilt on every bind, one per text, each columnWidth wide to line up with the
        // header labels, so a recycled convertView shows this item's values.
        holder.container.removeAllViews();
        if (texts != null && texts.size() > 0) {
            for (String text : texts) {
                TextView valueView = new TextView(context);
                valueView.setTextSize(15);
                valueView.setText(text);
                valueView.setGravity(Gravity.CENTER);
                valueView.setLayoutParams(new LinearLayout.LayoutParams(columnWidth, LinearLayout.LayoutParams.MATCH_PARENT));
                holder.container.addView(valueView);
            }
        }

        return convertView;
    }

    /**
     * Caches the container lookup so findViewById runs once per inflated view, not on every bind.
     */
    class RowViewHolder {
        LinearLayout container;
    }
}
