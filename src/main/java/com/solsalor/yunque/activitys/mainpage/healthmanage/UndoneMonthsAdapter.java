/*
 * Feeds an expandable list in which each header string owns a list of day entries, and binds each
 * day's patient names, day of month and service package name in the package's color. Each time a
 * group row is bound, its indicator ImageView is stored by position, so updateIndicator can switch
 * that arrow between up and down. setSelectedDate chooses which entry is labeled as today in
 * green. When a group expands, the position goes to a GroupExpandListener if one is non-null. Any
 * message sent to refreshHandler makes the list redraw.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvoza.getundonemonths.GetUnDoneMonthsBody;
import com.solsalor.yunque.R;
import com.solsalor.yunque.view.time.TextEmptyUtil;

import java.util.List;

public class UndoneMonthsAdapter extends BaseExpandableListAdapter {
    /**
     * Holds one header per group, and its size is the group count. It must line up index for index
     * with childItems.
     */
    private List<String> groupNames;
    /**
     * childItems.get(g) holds the day entries under group g. getChildrenCount, getChild and
     * getChildView index straight into it, so it needs at least as many lists as groupNames has
     * entries.
     */
    private List<List<GetUnDoneMonthsBody.DaysBean>> childItems;
    private Context context;
    /**
     * Maps a group position to the indicator view last bound for it by getGroupView.
     */
    private SparseArray<ImageView> indicatorViews;
    private GroupExpandListener expandListener;
    /**
     * Matched exactly against each entry's getYearMonthDay(). A null or empty value means no entry
     * is marked as today.
     */
    private String selectedDate;
    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the adapter, and every message it receives triggers notifyDataSetChanged.
     */
    private Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            notifyDataSetChanged();
            super.handleMessage(msg);
        }
    };


    public UndoneMonthsAdapter(Context context, List<String> groupNames, List<List<GetUnDoneMonthsBody.DaysBean>> childItems) {
        this.groupNames = groupNames;
        this.childItems = childItems;
        this.context = context;
        this.indicatorViews = new SparseArray<>();
    }

    /**
     * Call this only after getGroupView has drawn the position, because get returns null for a
     * position that has no stored view. getGroupView calls it on every bind with the isExpanded
     * flag the list passes in.
     */
    public void updateIndicator(int groupPosition, boolean isExpand) {
        if (isExpand) {
            indicatorViews.get(groupPosition).setImageResource(R.drawable.up);
        } else {
            indicatorViews.get(groupPosition).setImageResource(R.drawable.down);
        }

    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childItems.get(groupPosition).get(childPosition);
    }

    /**
     * Child ids are only the child position, so they repeat across groups.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // New rows inflate the child layout and cache their three TextViews in a holder on the
        // tag, and recycled rows reuse that holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expiered_child, parent, false);
            holder = new ChildViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.dateView = (TextView) convertView.findViewById(R.id.tv_date_num);
            holder.packView = (TextView) convertView.findViewById(R.id.tv_pack);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        holder.nameView.setText(childItems.get(groupPosition).get(childPosition).getPatNames());

        // If an entry's date equals selectedDate, the row shows the word for today instead of a
        // day number.
        if (!TextEmptyUtil.isEmpty(selectedDate) && selectedDate.equals(childItems.get(groupPosition).get(childPosition).getYearMonthDay())) {
            holder.dateView.setText("今日");
            holder.dateView.setTextColor(context.getResources().getColor(R.color.green2));
        } else {
            String date = childItems.get(groupPosition).get(childPosition).getYearMonthDay();
            // A year-month-day value with two dashes splits into three parts, and the third part,
            // the day, is shown.
            if (date.split("-").length > 2) {
                holder.dateView.setText(date.split("-")[2]);
            }

            // Setting gray here returns a reused row that was green before to the normal color.
            holder.dateView.setTextColor(context.getResources().getColor(R.color.cl_gray_333333));
        }
        holder.packView.setText(childItems.get(groupPosition).get(childPosition).getSrvPackageName());


        // A non-empty color string goes to Color.parseColor, which throws IllegalArgumentException
        // when the string is not a parseable color.
        if (!TextEmptyUtil.isEmpty(childItems.get(groupPosition).get(childPosition).getSrvPackageColor())) {
            holder.packView.setTextColor(Color.parseColor(childItems.get(groupPosition).get(childPosition).getSrvPackageColor()));
        } else {
            // Without a package color the gray default applies, which also clears a color left
            // over from a reused row.
            holder.packView.setTextColor(context.getResources().getColor(R.color.cl_gray_333333));
        }


        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childItems.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupNames.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groupNames.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_base_group, parent, false);
            holder = new GroupViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_group_name);
            holder.indicatorView = (ImageView) convertView.findViewById(R.id.iv_indicator);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.titleView.setText(groupNames.get(groupPosition));
        // Stores this row's indicator under its position on every bind, so later updateIndicator
        // calls reach the view on screen.
        indicatorViews.put(groupPosition, holder.indicatorView);
        updateIndicator(groupPosition, isExpanded);
        return convertView;
    }

    /**
     * Both getGroupId and getChildId return positions, and these are the ids declared stable.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        Log.d("RecentlyAdapterextends", "onGroupCollapsed() called with: groupPosition = [" + groupPosition + "]");
    }

    @Override
    public void onGroupExpanded(int groupPosition) {

        // This method only notifies the listener. It does not change the indicator arrow.
        Log.d("RecentlyAdapterextends", "onGroupExpanded() called with: groupPosition = [" + groupPosition + "]");
        if (expandListener != null) {
            expandListener.onGroupExpand(groupPosition);
        }

    }

    /**
     * Caches a group row's title and arrow views in its tag.
     */
    private static class GroupViewHolder {
        TextView titleView;
        ImageView indicatorView;
    }

    /**
     * Caches a child row's name, day and package views in its tag.
     */
    private static class ChildViewHolder {
        TextView nameView;
        TextView dateView;
        TextView packView;
    }


    /**
     * onGroupExpanded calls this with the position of the group that was expanded.
     */
    public interface GroupExpandListener {
        public void onGroupExpand(int groupPosition);
    }



}
