/*
 * Renders one row of the right-hand grid as an item view provider. getView inflates or reuses a
 * linear container, clears it, then adds one centered TextView per string in values, each
 * cellWidth wide and full height.
 */
package com.solsalor.yunque.activitys.learnreport;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsalor.yunque.R;
import com.solsalor.yunque.view.ItemViewProvider;

import java.util.ArrayList;

class RightCellItem implements ItemViewProvider {

    private ArrayList<String> values;
    private Context context;
    private int cellWidth;

    public RightCellItem(ArrayList<String> values, Context context, int cellWidth) {
        this.values = values;
        this.context = context;
        this.cellWidth = cellWidth;
    }

    /**
     * Type 0 for every instance, so reused views are cast to RightViewHolder without a check.
     */
    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, int position) {
        RightViewHolder holder;
        if (convertView == null) {
            // Cells are rebuilt on every bind, so a recycled convertView shows this item's values.
            convertView = inflater.inflate(R.layout.item_learn_report_right, null);
            holder = new RightViewHolder();
            holder.container = convertView.findViewById(R.id.ll_container);
            convertView.setTag(holder);
        } else {
            holder = (RightViewHolder) convertView.getTag();
        }
        // Clearing first stops cells from an earlier bind from piling up. With null or empty
        // values, the row is left blank.
        holder.container.removeAllViews();
        if (values != null && values.size() > 0) {
            for (String text : values) {
                TextView textView = new TextView(context);
                // Size 15 is in scaled pixels, the unit setTextSize(float) uses.
                textView.setTextSize(15);
                textView.setText(text);
                textView.setGravity(Gravity.CENTER);
                // Total width grows with the value count: 4 values at a cellWidth of 120 px take
                // 480 px.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cellWidth, LinearLayout.LayoutParams.MATCH_PARENT);
                textView.setLayoutParams(params);
                holder.container.addView(textView);
            }
        }
        return convertView;
    }

    class RightViewHolder {
        LinearLayout container;
    }

}
