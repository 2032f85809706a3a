/*
 * Builds one row of the left column of a ranked list as an item view provider. The constructor
 * fixes the rank, label and subscript flag, and getView inflates or reuses the row layout, then
 * paints the rank badge and label from those fields. The badge shows only when subscript is set.
 * Ranks 1 to 3 each get their own background with white text, and any other rank shares a gray
 * style.
 */
package com.solsalor.yunque.activitys.learnreport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solsalor.yunque.R;
import com.solsalor.yunque.view.ItemViewProvider;

class LeftRankItem implements ItemViewProvider {

    private Context context;
    private String text;
    private int subId;
    private boolean subscript;
    /**
     * position is the rank shown in the badge, fixed at construction and separate from the adapter
     * position passed to getView.
     */
    private int position, gap;

    public LeftRankItem(Context context, int position, String text, int gap, int subId, boolean subscript) {
        this.context = context;
        this.position = position;
        this.text = text;
        this.gap = gap;
        this.subId = subId;
        this.subscript = subscript;
    }

    /**
     * Every instance reports type 0, so any convertView handed back is expected to carry a
     * LeftViewHolder tag, which getView casts without checking.
     */
    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, int position) {
        LeftViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_learn_report_left, null);
            holder = new LeftViewHolder();
            holder.serialNumber = convertView.findViewById(R.id.tv_serial_number);
            holder.leftText = convertView.findViewById(R.id.tv_left);
            convertView.setTag(holder);
        } else {
            holder = (LeftViewHolder) convertView.getTag();
        }
        if (subscript) {
            holder.serialNumber.setVisibility(View.VISIBLE);
            holder.serialNumber.setText(this.position + "");

            // Example: position 2 shows "2" in white on the second background, while position 7
            // shows "7" in gray on the fourth.
            if (this.position == 1) {
                holder.serialNumber.setTextColor(context.getResources().getColor(R.color.cl_white));
                holder.serialNumber.setBackgroundResource(R.drawable.bg_learn_report_serial_number1);
            } else if (this.position == 2) {
                holder.serialNumber.setTextColor(context.getResources().getColor(R.color.cl_white));
                holder.serialNumber.setBackgroundResource(R.drawable.bg_learn_report_serial_number2);
            } else if (this.position == 3) {
                holder.serialNumber.setTextColor(context.getResources().getColor(R.color.cl_white));
                holder.serialNumber.setBackgroundResource(R.drawable.bg_learn_report_serial_number3);
            } else {
                holder.serialNumber.setTextColor(context.getResources().getColor(R.color.cl_gray_666666));
                holder.serialNumber.setBackgroundResource(R.drawable.bg_learn_report_serial_number4);
            }
        } else {
            // GONE rather than INVISIBLE, so the badge takes no room in the row.
            holder.serialNumber.setVisibility(View.GONE);
        }
        holder.leftText.setText(text);
        return convertView;
    }

    class LeftViewHolder {
        TextView serialNumber;
        TextView leftText;
    }

}
