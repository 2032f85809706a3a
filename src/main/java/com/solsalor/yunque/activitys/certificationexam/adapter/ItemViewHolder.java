/*
 * Holds the six views of one certification row, looked up once by id so the adapter can write
 * these package-private fields directly on each bind.
 */
package com.solsalor.yunque.activitys.certificationexam.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solsalor.yunque.R;
import com.solsalor.yunque.view.timelineview.TimelineView;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    TextView titleText;
    TextView statusText;
    TextView clickEntryText;
    TextView describeText;
    TextView dottedLineText;
    TimelineView timelineView;

    public ItemViewHolder(View view, int viewType){
        super(view);
        titleText = view.findViewById(R.id.tv_title);
        statusText = view.findViewById(R.id.tv_status);
        clickEntryText = view.findViewById(R.id.tv_click_to_enter);
        describeText = view.findViewById(R.id.tv_describe);
        dottedLineText = view.findViewById(R.id.tv_dotted_line);
        timelineView = view.findViewById(R.id.time_marker);
        // The timeline's line setup depends on the view type given at creation and is not redone
        // when the holder is rebound.
        timelineView.initLine(viewType);
    }
}
