/*
 * Binds one department member to a list row built from the item_level_member layout, showing name,
 * administer title and role plus a checkbox icon. The icon mirrors a selection flag that callers
 * set through setSelected; the flag lives only in this item, so the icon changes only when convert
 * runs again.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.text.TextUtils;
import android.widget.ImageView;

import com.torvoza.doctor.DepartmentPerson;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.ExpandableMultiItem;
import com.solsalor.yunque.R;

import java.util.List;

/**
 * @Description: 部门中的人员信息
 */
public class PersonItem extends ExpandableMultiItem {
    private DepartmentPerson person;
    /**
     * Starts false, so a new row shows the unchecked icon until setSelected(true) and a rebind.
     */
    private boolean selected;

    public PersonItem(DepartmentPerson person) {
        super(R.layout.item_level_member);
        this.person = person;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return this.selected;
    }

    /**
     * Does nothing with payloads, so every visible change depends on a full convert.
     */
    @Override
    public void doAreaRefresh(BaseViewHolder helper, List<Object> payloads) {

    }

    @Override
    public void convert(BaseViewHolder helper) {
        // A null or empty administer title is shown as "-"; name and role are set as returned.
        helper.setText(R.id.tv_member_name, person.getDoctorName())
                .setText(R.id.tv_administer_title, TextUtils.isEmpty(person.getAdministerTitle()) ? "-" : person.getAdministerTitle())
                .setText(R.id.tv_rool_name, person.getRoleName());
        ImageView iv_checkbox = helper.getView(R.id.iv_checkbox);
        iv_checkbox.setImageResource(this.selected ? R.drawable.icon_selected_blue : R.drawable.check_false);
    }

    public DepartmentPerson getPerson() {
        return person;
    }
}
