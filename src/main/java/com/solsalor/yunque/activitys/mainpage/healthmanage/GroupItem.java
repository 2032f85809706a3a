/*
 * A selectable recycler row for one group from the grouping list response, showing its label and
 * member count and toggling a selected flag when tapped. convert binds the row and routes root
 * clicks through onGroupClick, which builds a join point and hands a GroupItemClickClosure to
 * BuriedAspect.clickAfter. The closure then calls handleGroupClick, which flips the flag,
 * recolours the text and tells the optional listener.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.entity.transcode.yunquegetgroupinglist.GetGroupingListBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class GroupItem implements ItemEntity {

    public interface GroupItemListener {
        void onChanged();
    }

    /**
     * Static join point descriptor for the click lambda, built once in the static block and reused
     * for every click's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private Context context;

    private GetGroupingListBody group;

    private GroupItemListener listener;

    /**
     * Starts false. Only handleGroupClick flips it, and convert reads it to choose the text
     * colour.
     */
    private boolean selected;

    static {
        ajc$preClinit();
    }

    public GroupItem(Context context, GetGroupingListBody group) {
        this.context = context;
        this.group = group;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("GroupItem.java", GroupItem.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.mainpage.healthmanage.GroupItem",
                        "android.widget.TextView:android.view.View", "groupName:v", "", "void"), 69);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_health_easy_group;
    }

    // Woven click: the aspect runs handleGroupClick through the closure.
    private void onGroupClick(TextView groupName, View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, groupName, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order is item, text view, view, join point, and it must match the indices that
            // GroupItemClickClosure reads back.
            Object[] args = {this, groupName, v, joinPoint};
            aspect.clickAfter(new GroupItemClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Selection is held only in this item; convert sets the colour from it whenever a view is
     * rebound.
     */
    static final void handleGroupClick(GroupItem item, TextView groupName, View v, JoinPoint point) {
        // Example: clicking an unselected item selects it and turns it green; a second click
        // deselects it and returns it to grey.
        if (item.selected) {
            item.selected = false;
            groupName.setTextColor(item.context.getResources().getColor(R.color.cl_gray_333333));
        } else {
            item.selected = true;
            groupName.setTextColor(item.context.getResources().getColor(R.color.cl_lawn_green));
        }
        if (item.listener != null) {
            item.listener.onChanged();
        }
    }

    @Override
    public void convert(BaseViewHolder2 helper) {
        LinearLayout root = helper.findView(R.id.layout_root);
        TextView groupName = helper.findView(R.id.tv_group);
        // Example: a label with three members shows its name followed by 3 in full-width brackets;
        // getList must be non-null here.
        groupName.setText(group.getLabelName() + "（" + group.getList().size() + "人）");
        groupName.setTextColor(context.getResources().getColor(selected ? R.color.cl_lawn_green : R.color.cl_gray_333333));
        root.setOnClickListener(v -> onGroupClick(groupName, v));
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 helper, List<Object> payloads) {

    }

    public GetGroupingListBody getGroup() {
        return group;
    }

    public boolean isSelected() {
        return selected;
    }

    public GroupItem setListener(GroupItemListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The cast to the type variable is unchecked under erasure, so a checked throwable leaves
     * undeclared; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
