/*
 * Models one expandable department row in a recycler list, with a checkbox that selects or clears
 * every doctor under it. convert fills the row each time it is bound: the title text, a check icon
 * that follows the checked flag, the checkbox visibility and an arrow that follows expandable. A
 * checkbox tap goes to onCheckBoxClick. That method builds a join point and gives
 * BuriedAspect.clickAfter a DepartmentItemClickInvoker, which calls back into handleCheckBoxClick.
 * handleCheckBoxClick flips the flag, pushes it to the sub items and reports the change to the
 * listener.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.torvoza.getlocaldepartment.LocalDepartmentBean;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.AbstractExpandableItem2;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.Checkable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class DepartmentItem extends AbstractExpandableItem2 implements com.solsalor.recycleview.Checkable {
    /**
     * Static description of the checkbox click handler, set once by the static block. Each click
     * builds its own runtime join point from it.
     */
    private static JoinPoint.StaticPart checkBoxClickJoinPoint = null;
    private LocalDepartmentBean department;
    private Context context;
    private boolean expandable;
    private DepartmentItemListener listener;
    private boolean checked = false;
    private boolean hideCheckBox;

    static {
        // Runs at class load, so checkBoxClickJoinPoint is set before any row can be clicked.
        ajc$preClinit();
    }

    /**
     * Context is kept to format the title and load the arrow drawables. checked starts false and
     * expandable starts false until setExpandable is called.
     */
    public DepartmentItem(Context context, LocalDepartmentBean department, boolean hideCheckBox) {
        super(R.layout.item_department);
        this.department = department;
        this.hideCheckBox = hideCheckBox;
        this.context = context;
    }

    //埋点切面的连接点
    private static void ajc$preClinit() {
        // Builds the static part from a method signature made of the type, name, parameter types
        // and parameter names given as plain strings.
        Factory factory = new Factory("DepartmentItem.java", DepartmentItem.class);
        checkBoxClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.mainpage.workstation.DepartmentItem",
                "android.widget.ImageView:com.solsalor.recycleview.BaseViewHolder:android.view.View",
                "ivCheckBox:holder:v", "", "void"), 66);
    }

    /**
     * Makes a runtime join point from the static part, this and the three click arguments. It then
     * packs this, those arguments and the join point into a five-slot array in the order
     * DepartmentItemClickInvoker reads it. Any throwable from the aspect is rethrown unchecked
     * through rethrow$.
     */
    private void onCheckBoxClick(ImageView ivCheckBox, BaseViewHolder2 holder, View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(checkBoxClickJoinPoint, this, this, new Object[]{ivCheckBox, holder, v});
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, ivCheckBox, holder, v, joinPoint};
            aspect.clickAfter(new DepartmentItemClickInvoker(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Static, so the closure can call it with the item passed in explicitly. Without a listener
     * the tap changes nothing, not even the icon. Example: checked false, listener set; the flag
     * becomes true, the icon becomes nim_ic_choose, each sub item gets setSelected(true), and the
     * listener receives this item and the holder's current adapter position.
     */
    static final void handleCheckBoxClick(DepartmentItem departmentItem, ImageView ivCheckBox, BaseViewHolder2 holder, View v, JoinPoint joinPoint) {
        if (departmentItem.listener != null) {
            departmentItem.checked = !departmentItem.checked;
            ivCheckBox.setImageResource(departmentItem.checked ? R.drawable.nim_ic_choose : R.drawable.ico_online);
            // Sub items are cast to DoctorCardItem. Any other element type fails with
            // ClassCastException inside the loop, after the flag and the icon have already
            // changed.
            for (DoctorCardItem doctor : (List<DoctorCardItem>) departmentItem.getSubItems()) {
                doctor.setSelected(departmentItem.checked);
            }
            departmentItem.listener.onCheckedChanged(departmentItem, holder.getAdapterPosition());
        }
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        // The title is the string resource formatted with the department name and count.
        holder.setText(R.id.tv_department_name, context.getString(R.string.nim_department_section_title, department.getName(), department.getCount()));

        ImageView ivCheckBox = (ImageView) holder.findView(R.id.iv_department_checkbox);
        // Rows are recycled, so the icon is reset from checked on every bind instead of keeping a
        // stale image.
        ivCheckBox.setImageResource(checked ? R.drawable.nim_ic_choose : R.drawable.ico_online);

        // A new listener is set on each bind. It replaces the one left on a recycled view and
        // captures this item's holder.
        ivCheckBox.setOnClickListener(v -> onCheckBoxClick(ivCheckBox, holder, v));

        // INVISIBLE still takes up layout space, so rows line up whether or not the checkbox is
        // hidden.
        holder.setVisibility(R.id.iv_department_checkbox, hideCheckBox ? View.INVISIBLE : View.VISIBLE);

        ImageView ivArror = holder.getImageView(R.id.iv_department_arrow);
        // expandable true shows ic_chevron; false shows ic_down.
        if (expandable) {
            ivArror.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_chevron));
        } else {
            ivArror.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_down));
        }
    }

    public LocalDepartmentBean getDepartment() {
        return department;
    }

    public boolean isExpandable() {
        return expandable;
    }

    /**
     * Returns the real checked state. The Checkable override isChecked below always returns false.
     */
    public boolean isChecked2() {
        return checked;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    /**
     * Returns this, so the call can be chained right after the constructor.
     */
    public DepartmentItem setListener(DepartmentItemListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Sets only the flag. The icon follows at the next convert.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Returns false whatever the checked flag holds.
     */
    @Override
    public boolean isChecked() {
        return false;
    }

    public interface DepartmentItemListener {
        void onCheckedChanged(DepartmentItem departmentItem, int pos);
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> payloads) {

    }

    /**
     * Casting to the type parameter lets a checked Throwable escape without a throws clause. The
     * RuntimeException return type lets callers write throw rethrow$(...), but the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
