/*
 * List item for one chosen department person, bound into the item_selected_member layout by
 * writing the doctor name into its name view.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import com.torvoza.doctor.DepartmentPerson;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;

import java.util.List;

public class SelectedMemberItem implements MultiItem {
    private DepartmentPerson person;

    public SelectedMemberItem(DepartmentPerson person) {
        this.person = person;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        // Only the name is shown; no other field of the person is read.
        holder.setText(R.id.tv_member_name, person.getDoctorName());
    }

    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> list) {

    }

    @Override
    public int getSpanSize() {
        // Returns zero whatever the person or position.
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_selected_member;
    }
}
