/*
 * Renders one group as a selectable row showing its label, member count and a check icon that
 * toggles on tap. convert binds the row's views, keeps the icon in a field and registers a click
 * listener. A click goes through onItemClick, which packs the item, the view and a join point into
 * a GroupDeleteItemClosure for BuriedAspect.clickAfter; that closure's run calls handleItemClick.
 * handleItemClick flips selected, repaints the icon and tells the listener. Since convert repaints
 * the icon from selected, the choice survives when the row is rebound.
 */
package com.solsalor.yunque.activitys.mainpage.patient2.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.entity.transcode.yunquegetgroupinglist.GetGroupingListBody;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GroupDeleteItem implements MultiItem {
    /**
     * Built once by the static initializer, so it is set before makeJP reads it on the first
     * click.
     */
    private static JoinPoint.StaticPart clickStaticPart;
    private GetGroupingListBody group;
    /**
     * Only the value 2 changes anything, in convert.
     */
    private int mode;
    private boolean selected;
    /**
     * Assigned in convert, which also registers the click listener, so it is set before any click
     * reaches handleItemClick; each rebind points it at the newest holder's view.
     */
    private ImageView checkStatus;
    private SelectionListener listener;

    static {
        initJoinPoints();
    }

    public GroupDeleteItem(GetGroupingListBody group, int mode) {
        this.group = group;
        this.mode = mode;
    }

    // Click handling is routed through BuriedAspect so it can be tracked.
    private void onItemClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new GroupDeleteItemClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes checked and unchecked throwables up unchanged rather than wrapping them.
            throw rethrowUnchecked(throwable);
        }
    }

    static final void handleItemClick(GroupDeleteItem item, View v, JoinPoint joinPoint) {
        // Flips the flag and the icon together, so both stay in step after each tap.
        if (item.selected) {
            item.selected = false;
            item.checkStatus.setBackgroundResource(R.drawable.icon_select_un);
        } else {
            item.selected = true;
            item.checkStatus.setBackgroundResource(R.drawable.icon_selected);
        }

        // The listener gets the group, not the new state; callers read isSelected to learn which
        // way it flipped.
        if (item.listener != null) {
            item.listener.onSelectionChanged(item.group);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("GroupDeleteItem.java", GroupDeleteItem.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0",
                        "com.solsalor.yunque.activitys.mainpage.patient2.group.GroupDeleteItem", "android.view.View", "v", "",
                        "void"), 76);
    }

    public GroupDeleteItem setSelectionListener(SelectionListener l) {
        this.listener = l;

        return this;
    }

    public GetGroupingListBody getGroup() {
        return group;
    }

    /**
     * Changes only the flag; the icon follows on the next convert.
     */
    public void setSelected(boolean v) {
        this.selected = v;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.group_del_item_view;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        RelativeLayout father = (RelativeLayout) holder.getView(R.id.father);
        TextView groupName = (TextView) holder.getView(R.id.group_name);
        checkStatus = (ImageView) holder.getView(R.id.check_status);

        // For a label "Family" with three members this shows "Family (3人)"; getList() must not
        // return null.
        groupName.setText(group.getLabelName() + " (" + group.getList().size() + "人)");
        // In mode 2, type 1 groups are disabled and their icon hidden. Other modes leave enabled
        // and visibility as the layout or a previous binding set them.
        if (mode == 2) {
            if (group.getType() == 1) {
                father.setEnabled(false);
                checkStatus.setVisibility(View.INVISIBLE);
            } else {
                father.setEnabled(true);
                checkStatus.setVisibility(View.VISIBLE);
            }
        }

        int backgroundResId = !selected ? R.drawable.icon_select_un : R.drawable.icon_selected;
        checkStatus.setBackgroundResource(backgroundResId);
        father.setOnClickListener(v -> onItemClick(v));
    }

    @Override
    public void doAreaRefresh(BaseViewHolder baseViewHolder, List<Object> list) {

    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the cast and throw need no
        // throws clause. The RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }

    public interface SelectionListener {
        void onSelectionChanged(GetGroupingListBody group);
    }
}
