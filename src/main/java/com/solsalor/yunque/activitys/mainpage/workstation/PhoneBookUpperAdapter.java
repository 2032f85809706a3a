/*
 * Binds the upper-hospital variant of the phone-book list, where type 0 rows are department groups
 * and all other rows are IPhoneBookBean entries. convert fills each row and attaches a click
 * lambda. Group rows expand or collapse their sub-items in place, or route to /lower/hospital.
 * Entry taps open either the department detail page or the upper/lower hospital page. Unlike
 * PhoneBookAdapter, it keeps no per-row state in fields, so a tap depends only on the tapped bean
 * and the values given to the setters.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torvoza.hospital.DepartmentComData;
import com.torvoza.hospital.IPhoneBookBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.yunque.R;

import java.util.List;

public class PhoneBookUpperAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private int type;
    private int hospitalId;
    private String fromCode;
    private String source;

    public PhoneBookUpperAdapter(List<MultiItemEntity> data) {
        super(data);
        // Type 0 uses the upper department layout and type 1 the upper entry layout.
        addItemType(0, R.layout.item_upper_department);
        addItemType(1, R.layout.item_mainpage_upper_phone_book);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 0:
                DepartmentComData departmentX = (DepartmentComData) item;
                // Every group row is bound the same way, with no header special case. tv_no_more
                // shows on every row except adapter position 0, and the label reads "查看" for jump
                // rows, "收起" when expanded and otherwise "展开".
                helper.setText(R.id.tv_keshi_name,departmentX.getName())
                        .setGone(R.id.tv_no_more,helper.getAdapterPosition() != 0)
                        .setGone(R.id.tv_expend_flag, departmentX.isExpand() || departmentX.isJump())
                        .setGone(R.id.iv_depart_jump, departmentX.isJump())
                        .setGone(R.id.ll_tv_expand,CommonUtils.isEmpty(departmentX.getSubItems()))
                        .setText(R.id.tv_expend_flag, departmentX.isJump() ? "查看" : departmentX.isExpanded() ? "收起" : "展开");

                // Rows that neither expand nor jump get a null listener, so a recycled holder
                // drops an earlier one. A collapsed expandable row always shows its expand area.
                if (departmentX.isExpand() || departmentX.isJump()) {
                    if (departmentX.isExpand() && !departmentX.isExpanded()){
                        helper.setGone(R.id.ll_tv_expand, true);
                    }
                    helper.itemView.setOnClickListener(v -> onDepartmentClick(departmentX, helper, v));
                } else {
                    helper.itemView.setOnClickListener(null);
                }

                break;
            default:
                IPhoneBookBean bean = (IPhoneBookBean) item;
                String name = bean.getName();
                // The count text is the count plus "人", so 7 gives "7人". right_arrow shows only
                // for defined departments, which hides it on hospital rows.
                String count = bean.getCount() + "人";
                helper.setText(R.id.tv_name,name)
                        .setGone(R.id.tv_new_dot,bean.isUndefinedDepartment())
                        .setText(R.id.tv_new_dot,bean.getCount() + "")
                        .setGone(R.id.u_flag,bean.ImHere())
                        .setGone(R.id.right_arrow,!bean.isUndefinedDepartment() && bean.isDepartment())
                        .setGone(R.id.v_cut,!bean.isLast())
                        .setText(R.id.right_arrow, count);

                helper.itemView.setOnClickListener(v -> onBeanClick(bean, v));
                break;
        }
    }

    /**
     * Same toggle-or-route logic as PhoneBookAdapter, but with no click log.
     */
    void onDepartmentClick(DepartmentComData departmentX, BaseViewHolder helper, View v) {
        if (departmentX.isExpand()) {
            int pos = helper.getAdapterPosition();
            if (departmentX.isExpanded()) {
                collapse(pos);
            } else {
                expand(pos);
            }
        } else {
            Postcard postcard = ARouter.getInstance().build("/lower/hospital");
            postcard.withString("from_code",this.fromCode);
            postcard.withInt("hospital_id", hospitalId);
            postcard.navigation();
        }
    }

    void onBeanClick(IPhoneBookBean bean, View v) {
        if (bean.isDepartment()) {
            int type = this.type == 16 || this.type == 17 ? 2 : 1;
            // The bean's own hospital id goes first and the adapter's hospitalId later; unlike
            // PhoneBookAdapter, the field is not overwritten by the tap.
            DepartmentDetailActivity.activityJump(mContext, bean.getHospitalId(),  bean.getDepartmentId(), bean.getName(), hospitalId, source,type,fromCode);
        } else {
            // Hospital entries pass 0 when the bean is upper and 1 otherwise, with no
            // approval-status check.
            UpperLowerHospitalActivity.activityJump(mContext, bean.getHospitalId(), bean.getName(), bean.isUpper() ? 0 : 1, this.fromCode);
        }
    }

    // the source is accepted but not stored
    public void setSource(String source) {
    }

    /**
     * fromCode is forwarded to all three navigation targets.
     */
    public void setFromCode(String fromCode) {
        this.fromCode = fromCode;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }
}
