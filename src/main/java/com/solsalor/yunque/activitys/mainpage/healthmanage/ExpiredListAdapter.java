/*
 * An adapter for an expandable list that shows one header per group name and, under it, the
 * DaysBean items held at the same index of childItems, so both lists must line up by position.
 * Each group view caches its arrow ImageView by position in indicatorViews, and updateIndicator
 * later switches that arrow between the up and down images. Child rows show patient names, the day
 * part of the date and a service package name tinted with the package's own color or a gray
 * default. Expanding a group is logged and passed on to an optional GroupExpandListener.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvoza.getundonemonths.GetUnDoneMonthsBody.DaysBean;
import com.solsalor.yunque.R;

import java.util.List;

/**
 * 待完成管理
 */

public class ExpiredListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<String> groupNames;
    /**
     * One inner list per group, indexed like groupNames; getChild, getChildrenCount and
     * getChildView all look up the inner list by group position, so each group needs an inner
     * list.
     */
    private List<List<DaysBean>> childItems;

    /**
     * Holds the indicator image for each group position; getGroupView fills it and updateIndicator
     * reads it.
     */
    private SparseArray<ImageView> indicatorViews;
    private GroupExpandListener expandListener;

    public ExpiredListAdapter(Context context, List<String> groupNames, List<List<DaysBean>> childItems) {
        this.groupNames = groupNames;
        this.childItems = childItems;
        this.context = context;
        indicatorViews = new SparseArray<>();
    }


    /**
     * getGroupView must already have run for groupPos so that its indicator is cached. The up
     * image means expanded and the down image means collapsed.
     */
    public void updateIndicator(int groupPos, boolean isExpand) {
        if (isExpand) {
            indicatorViews.get(groupPos).setImageResource(R.drawable.up);
        } else {
            indicatorViews.get(groupPos).setImageResource(R.drawable.down);
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childItems.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is just the position within its group and is not taken from the DaysBean itself.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean b, View view, ViewGroup viewGroup) {
        ChildViewHolder holder;
        // A holder is inflated and tagged only for a new view; a recycled view reuses the holder
        // stored in its tag.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_expiered_child, viewGroup, false);
            holder = new ChildViewHolder();

            holder.nameText = view.findViewById(R.id.tv_name);

            holder.dateText = view.findViewById(R.id.tv_date_num);
            holder.packageText = view.findViewById(R.id.tv_pack);

            view.setTag(holder);
        } else {
            holder = (ChildViewHolder) view.getTag();
        }

        holder.nameText.setText(childItems.get(groupPosition).get(childPosition).getPatNames());
        holder.dateText.setText(childItems.get(groupPosition).get(childPosition).getYearMonthDay());

        // The full yearMonthDay set above is replaced by the third dash-separated part when there
        // are at least three parts, so a year-month-day value shows only its day. A value with
        // fewer dashes stays in full.
        String day = childItems.get(groupPosition).get(childPosition).getYearMonthDay();
        String[] split = day.split("-");
        if (split.length > 2) {
            holder.dateText.setText(split[2]);
        }
        holder.packageText.setText(childItems.get(groupPosition).get(childPosition).getSrvPackageName());
        String srvPackageColor = childItems.get(groupPosition).get(childPosition).getSrvPackageColor();
        // A non-empty color must be a string Color.parseColor accepts, or it throws; a null or
        // empty color falls back to the gray resource.
        if (srvPackageColor != null && !srvPackageColor.isEmpty()) {
            holder.packageText.setTextColor(Color.parseColor(childItems.get(groupPosition).get(childPosition).getSrvPackageColor()));
        } else {
            holder.packageText.setTextColor(context.getResources().getColor(R.color.cl_gray_333333));
        }
        return view;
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
    public View getGroupView(int groupPosition, boolean b, View view, ViewGroup viewGroup) {
        GroupViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_base_group, viewGroup, false);
            holder = new GroupViewHolder();

            holder.nameText = view.findViewById(R.id.tv_group_name);
            holder.indicatorView = view.findViewById(R.id.iv_indicator);

            view.setTag(holder);
        } else {
            holder = (GroupViewHolder) view.getTag();
        }
        holder.nameText.setText(groupNames.get(groupPosition));
        // The row's indicator is cached under its position before updateIndicator looks it up, and
        // the arrow is then set to match the expanded flag b.
        indicatorViews.put(groupPosition, holder.indicatorView);
        updateIndicator(groupPosition, b);
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        Log.d("ExpieredAdapter", "onGroupCollapsed() called with: groupPosition = [" + groupPosition + "]");
    }

    /**
     * Besides logging, this notifies expandListener when one is set; with none set, expanding a
     * group only logs.
     */
    @Override
    public void onGroupExpanded(int groupPosition) {
        Log.d("ExpieredAdapter", "onGroupExpanded() called with: groupPosition = [" + groupPosition + "]");
        if (expandListener != null) {
            expandListener.onGroupExpand(groupPosition);
        }
    }

    /**
     * The holders keep the findViewById results in the row's tag so that rebinding skips the
     * lookups.
     */
    private static class GroupViewHolder {
        TextView nameText;
        ImageView indicatorView;
    }

    private static class ChildViewHolder {
        TextView nameText;
        TextView dateText;
        TextView packageText;
    }

    public interface GroupExpandListener {
        void onGroupExpand(int position);
    }
}
