/*
 * Expandable list row for one department, showing its name and count, a checkbox and an up or down
 * arrow. convert paints the row from the checked, expanded2 and hideCheckbox fields, and a
 * checkbox tap flips checked, marks every child PersonNode the same way and tells the registered
 * listener. The owner keeps these fields in step by calling setChecked and setExpanded2 before the
 * row is redrawn.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.torvoza.getlocaldepartment.LocalDepartmentBean;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.ExpandableMultiItem;
import com.solsalor.recycleview.Toggleable;
import com.solsalor.yunque.R;

import java.util.List;

/**
 * 部门adapter
 */
public class DepartmentLevelAdapter extends ExpandableMultiItem implements Toggleable {
    /**
     * Supplies the name and count shown in the row and is handed back through getDepartment.
     */
    private LocalDepartmentBean department;
    private boolean checked = false; // 是否被选中
    /**
     * Drives only the arrow image in convert; it changes only through setExpanded2.
     */
    private boolean expanded2; // 是否展开
    private boolean hideCheckbox; // 是否隐藏选择框
    private OnCheckChangeListener checkListener;
    private Context context;

    public DepartmentLevelAdapter(Context context, LocalDepartmentBean department, boolean hideCheckbox) {
        super(R.layout.item_level_department);
        this.department = department;
        this.hideCheckbox = hideCheckbox;
        this.context = context;
    }

    public DepartmentLevelAdapter setCheckChangeListener(OnCheckChangeListener l) {
        this.checkListener = l;
        return this;
    }

    public void setExpanded2(boolean expanded2) {
        this.expanded2 = expanded2;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Always reports untoggled, whatever checked or expanded2 hold.
     */
    @Override
    public boolean isToggled() {
        return false;
    }

    public boolean isExpanded2() {
        return expanded2;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        // The string resource is formatted with two arguments, the department name then its count.
        holder.setText(R.id.tv_department_name, context.getString(R.string.string_department_item_text, department.getName(), department.getCount()));
        ImageView ivCheckbox = (ImageView) holder.getView(R.id.iv_checkbox);
        ivCheckbox.setImageResource(checked ? R.drawable.icon_selected_blue : R.drawable.check_false);
        // Set on every bind, so the lambda always uses the holder and image of the current bind.
        ivCheckbox.setOnClickListener(v -> onCheckboxClicked(ivCheckbox, holder, v));

        // INVISIBLE rather than GONE keeps the checkbox's space, so the rows line up whether or
        // not it is shown.
        holder.setVisible(R.id.iv_checkbox, hideCheckbox ? View.INVISIBLE : View.VISIBLE);
        ImageView arrow = holder.getImageView(R.id.arrow);
        arrow.setImageDrawable(expanded2 ? context.getResources().getDrawable(R.drawable.ic_up) : context.getResources().getDrawable(R.drawable.ic_down));
    }

    /**
     * Does nothing at all unless a listener is set: checked is not flipped and the image is not
     * redrawn. Every sub item must be a PersonNode or the cast throws.
     */
    private void onCheckboxClicked(ImageView ivCheckbox, BaseViewHolder holder, View v) {
        if (checkListener != null) {
            checked = !checked;
            ivCheckbox.setImageResource(checked ? R.drawable.icon_selected_blue : R.drawable.check_false);
            for (Object subItem : this.getSubItems()) {
                ((PersonNode) subItem).setSelected(checked);
            }
            // The position comes from the holder at click time, so it follows moves made since the
            // row was bound.
            checkListener.onCheckChanged(this, holder.getAdapterPosition());
        }
    }

    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> list) {

    }

    public boolean isChecked() {
        return checked;
    }

    public LocalDepartmentBean getDepartment() {
        return department;
    }

    public interface OnCheckChangeListener {
        void onCheckChanged(DepartmentLevelAdapter adapter, int position);
    }

}
