/*
 * Wraps a department member as a search result row in the item_search layout that shows only the
 * doctor's name.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import com.torvoza.doctor.DepartmentPerson;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;

import java.util.List;

public class DoctorNameItem implements ItemEntity {

    /**
     * The member is read on every convert.
     */
    private DepartmentPerson person;

    public DoctorNameItem(DepartmentPerson person) {
        this.person = person;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_search;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        holder.setText(R.id.tv_name, person.getDoctorName());
    }

    /**
     * Payload refreshes change nothing, so only a full convert updates the name.
     */
    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> payloads) {

    }

    @Override
    public int getSpanSize() {
        return 0;
    }
}
