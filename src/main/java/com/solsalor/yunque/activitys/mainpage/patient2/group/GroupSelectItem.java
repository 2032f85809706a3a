/*
 * Shows one patient group as a selectable list row with a check image, and toggles selection when
 * the row is tapped. The selected state lives on the item, so convert redraws it correctly after
 * recycling. A tap goes through BuriedAspect with a GroupItemClickClosure to onItemClickBody,
 * which flips the state, redraws the image and tells the optional listener. In mode 2, groups of
 * type 1 are disabled and their check image is hidden.
 */
package com.solsalor.yunque.activitys.mainpage.patient2.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.RecyclerItem;
import com.solsalor.yunque.entity.transcode.yunquegetgroupinglist.GetGroupingListBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class GroupSelectItem implements RecyclerItem {

    /**
     * Created once in the static block and shared by the JoinPoint of every tap.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;

    private GetGroupingListBody group;
    private boolean selected;
    private GroupSelectListener listener;
    /**
     * Set in convert before the click listener is attached, so onItemClickBody always has the view
     * from the latest bind.
     */
    private ImageView checkImage;
    /**
     * Only mode 2 changes the enabled state and check visibility. In any other mode, convert
     * leaves both as the layout or an earlier bind left them.
     */
    private int mode;

    static {
        initJoinPoints();
    }

    public GroupSelectItem(GetGroupingListBody item, int mode) {
        this.group = item;
        this.mode = mode;
    }

    private static void initJoinPoints() {
        Factory factory;
        clickStaticPart = (factory = new Factory("GroupDeleteItem.java", GroupSelectItem.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0",
                "com.solsalor.yunque.activitys.mainpage.patient2.group.GroupDeleteItem", "android.view.View", "v", "",
                "void"), 76);
    }

    public GetGroupingListBody getGroup() {
        return group;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.patient_new_item;
    }

    @Override
    public void convert(final BaseViewHolder2 holder) {
        final RelativeLayout patientLayout = holder.findView(R.id.patient_layout);
        TextView groupName = holder.findView(R.id.neu_patient_listitem_ip_tv);
        checkImage = holder.findView(R.id.group_member_delete);
        // Example: label "A" with 3 members in its list shows "A (3人)".
        groupName.setText(group.getLabelName() + " (" + group.getList().size() + "人)");
        if (mode == 2){
            if (group.getType() == 1) { // groups of type 1 cannot be selected
                // A disabled layout does not deliver taps to its click listener, so these groups
                // can't be toggled.
                patientLayout.setEnabled(false);
                checkImage.setVisibility(View.INVISIBLE);
            } else {
                patientLayout.setEnabled(true);
                checkImage.setVisibility(View.VISIBLE);
            }
        }

        // Redrawn from selected on every bind, so a recycled view shows this item's state rather
        // than the previous one's.
        if (!selected){
            checkImage.setBackgroundResource(R.drawable.icon_unselected);
        } else {
            checkImage.setBackgroundResource(R.drawable.icon_selected);
        }
        patientLayout.setOnClickListener(v -> onItemClick(v));

    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 baseViewHolder2, List<Object> list) {

    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public GroupSelectItem setOnSelectListener(GroupSelectListener listener){
        this.listener = listener;
        return this;
    }

    // runs onItemClickBody through BuriedAspect
    private void onItemClick(View view){
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // State holds item, view and join point, in that order, for the closure.
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new GroupItemClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Flips selected and redraws the image to match. The listener is called after the flip and may
     * be null.
     */
    static final void onItemClickBody(GroupSelectItem item, View view, JoinPoint joinPoint){
        if (item.selected){
            item.selected = false;
            item.checkImage.setBackgroundResource(R.drawable.icon_unselected);
        } else {
            item.selected = true;
            item.checkImage.setBackgroundResource(R.drawable.icon_selected);
        }
        GroupSelectListener listener = item.listener;
        if (listener != null){
            listener.onSelect(item.group);
        }
    }

    /**
     * Rethrows any Throwable unwrapped. The return type only lets the caller write a throw
     * statement.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    //自定义回调接口
    public interface GroupSelectListener{
        /**
         * Called after the toggle, so isSelected on the item already gives the new state.
         */
        void onSelect(GetGroupingListBody groupInfo);
    }

}
