/*
 * A list item for one resident group: it binds the group's label and member count into
 * group_item_view and toggles its own expanded flag when the row is clicked. Each toggle recolors
 * the name between gray and green, then calls the optional ToggleListener, which can read
 * isExpanded and getGroupingBody.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.entity.transcode.yunquegetgroupinglist.GetGroupingListBody;

import java.util.List;

public class GroupItemDelegate implements MultiItem{

    private Context context;
    private GetGroupingListBody groupingBody;
    /**
     * Starts false, and only toggleColor flips it.
     */
    private boolean expanded;
    private ToggleListener toggleListener;

    public GroupItemDelegate(Context context, GetGroupingListBody bean) {
        this.context = context;
        this.groupingBody = bean;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.group_item_view;
    }

    @Override
    public void convert(BaseViewHolder helper) {
        LinearLayout father = helper.getView(R.id.father);
        TextView nameText = helper.getView(R.id.group_name);
        // The label is the group name followed by the member count in full-width parentheses; a
        // list of 3 gives the name plus （3人）. getList must not return null here.
        nameText.setText(groupingBody.getLabelName() + "（" + groupingBody.getList().size() + "人）");
        // Each bind replaces the click listener and passes this row's TextView, so the toggle
        // recolors the view that is currently bound.
        father.setOnClickListener(v -> toggleColor(nameText, v));
    }

    @Override
    public void doAreaRefresh(BaseViewHolder baseViewHolder, List<Object> payLoads) {

    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    private void toggleColor(TextView nameText, View father) {
        if (expanded) {
            expanded = false;
            nameText.setTextColor(context.getResources().getColor(R.color.cl_gray_333333));
        } else {
            expanded = true;
            nameText.setTextColor(context.getResources().getColor(R.color.cl_lawn_green));
        }

        // The listener runs after the flag has flipped, so isExpanded already reports the new
        // state.
        if (toggleListener != null) {
            toggleListener.onToggle();
        }
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public GroupItemDelegate setToggleListener(ToggleListener toggleListener) {
        this.toggleListener = toggleListener;
        return this;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public GetGroupingListBody getGroupingBody() {
        return groupingBody;
    }

    public interface ToggleListener {
        void onToggle();
    }
}
