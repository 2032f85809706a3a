/*
 * Draws one left-column row: a rank badge plus a title. getView reuses a RankViewHolder kept in
 * the view's tag, or inflates the layout and stores a new one. When highlighted, the badge shows
 * rank, with its own background for ranks 1, 2 and 3 and a gray style for every other rank. When
 * not highlighted, the badge is hidden and only the title shows.
 */
package com.solsalor.yunque.activitys.learnreport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.solsalor.yunque.view.AdapterItemView;

/**
 * ClassName: RankCellItem
 * Description:排名栏适配器
 */
class RankCellItem implements AdapterItemView {
    /**
     * 1-based row position; LearnReportItem passes index + 1.
     */
    private int rank;
    private String text;
    private Context context;
    /**
     * Taken from the subject's subscript flag; the same for every row of one subject.
     */
    private boolean highlighted;

    public RankCellItem(Context context, int rank, String text,int perModelId,int subId, boolean highlighted) {
        this.context = context;
        this.rank = rank;
        this.text = text;
        this.highlighted = highlighted;
    }

    @Override
    public int getViewType() {
        // All rows share one layout, so one view type lets any row be recycled for any other.
        return 0;
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, int position) {
        RankViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.learn_report_rank_layout, null);
            holder = new RankViewHolder();
            holder.rankView = convertView.findViewById(R.id.tv_rank);
            holder.titleView = convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (RankViewHolder) convertView.getTag();
        }
        // Every branch sets both text colour and background, so a recycled badge never keeps a
        // previous row's style; e.g. rank 2 gives white text on shape_main_theme, rank 7 gray text
        // on shape_cl_eeeeee.
        if (highlighted) {
            holder.rankView.setVisibility(View.VISIBLE);
            holder.rankView.setText(rank + "");
            switch (rank) {
                case 1: {
                    holder.rankView.setTextColor(context.getResources().getColor(R.color.cl_white));
                    holder.rankView.setBackgroundResource(R.drawable.shape_csc348);
                    break;
                }
                case 2: {
                    holder.rankView.setTextColor(context.getResources().getColor(R.color.cl_white));
                    holder.rankView.setBackgroundResource(R.drawable.shape_main_theme);
                    break;
                }
                case 3: {
                    holder.rankView.setTextColor(context.getResources().getColor(R.color.cl_white));
                    holder.rankView.setBackgroundResource(R.drawable.shape_fa7e4c);
                    break;
                }
                default: {
                    holder.rankView.setTextColor(context.getResources().getColor(com.tencent.qcloud.ugckit.R.color.cl_gray_666666));
                    holder.rankView.setBackgroundResource(R.drawable.shape_cl_eeeeee);
                    break;
                }
            }
        } else {
            // GONE, not INVISIBLE, so the badge takes no space in the layout.
            holder.rankView.setVisibility(View.GONE);
        }
        // The title is set whether or not the badge shows.
        holder.titleView.setText(text);
        return convertView;
    }

    class RankViewHolder {
        TextView rankView;
        TextView titleView;
    }
}
