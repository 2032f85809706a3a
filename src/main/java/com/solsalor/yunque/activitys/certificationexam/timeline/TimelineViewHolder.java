/*
 * Holds the views of one timeline row, each looked up once by id so they can be bound without
 * searching again, and hands the row's viewType to the TimelineView marker when the holder is
 * built.
 */
package com.solsalor.yunque.activitys.certificationexam.timeline;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsalor.yunque.view.timelineview.TimelineView;
import com.tencent.liteav.demo.videorecord.R;

public class TimelineViewHolder extends RecyclerView.ViewHolder  {
    TextView title;
    TextView time;
    TextView status;
    TextView content;
    TextView detail;

    TimelineView timeline;

    public TimelineViewHolder(View itemView, int viewType) {
        super(itemView);
        title = (TextView) itemView.findViewById(R.id.tv_title);
        time = (TextView) itemView.findViewById(R.id.tv_time);
        status = (TextView) itemView.findViewById(R.id.tv_status);
        content = (TextView) itemView.findViewById(R.id.tv_content);

        detail = (TextView) itemView.findViewById(R.id.tv_detail);

        timeline = (TimelineView) itemView.findViewById(R.id.time_marker);
        // The marker line is set from viewType only here, so a holder keeps that line shape for as
        // long as it is reused.
        timeline.initLine(viewType);
    }



}
