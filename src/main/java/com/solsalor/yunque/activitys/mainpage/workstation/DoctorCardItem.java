/*
 * Shows one department member as a selectable row in an expandable list, filling name,
 * administrative title and role, and choosing the check icon from a selected flag that callers
 * set.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.text.TextUtils;
import android.widget.ImageView;

import com.torvoza.doctor.DepartmentPerson;
import com.solsalor.recycleview.AbstractExpandableItem2;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.yunque.R;

import java.util.List;

public class DoctorCardItem extends AbstractExpandableItem2 {

    private DepartmentPerson person;
    private boolean selected;

    public DoctorCardItem(DepartmentPerson person) {
        super(R.layout.item_modify_administer_sub);
        this.person = person;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        holder.setText(R.id.tv_name, person.getDoctorName());
        // A null or empty title is shown as a dash.
        holder.setText(R.id.tv_position, TextUtils.isEmpty(person.getAdministerTitle()) ? "-" : person.getAdministerTitle());
        holder.setText(R.id.tv_role, person.getRoleName());

        ImageView selectIcon = (ImageView) holder.findView(R.id.ck_count);
        // The icon follows the flag only when convert runs, so after setSelected the row must be
        // rebound to show the change.
        selectIcon.setImageResource(isSelected() ? R.drawable.ic_modify_administer_selected : R.drawable.ic_modify_administer_unselect);
    }

    /**
     * Payload refreshes leave the row as last bound.
     */
    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> payloads) {
    }

    public DepartmentPerson getPerson() {
        return person;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
