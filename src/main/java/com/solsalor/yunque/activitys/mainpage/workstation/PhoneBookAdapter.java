/*
 * Binds a two-type phone-book list. Type 0 rows are department groups: they expand or collapse
 * their sub-items in place, or open the /lower/hospital route. All other rows are IPhoneBookBean
 * entries, and their count text and tap target depend on whether the entry is a department or a
 * hospital and, for hospitals, on its approval status. convert fills each row and attaches a click
 * lambda that calls onDepartmentClick or onBeanClick. Those handlers read adapter-wide fields:
 * hospitalId, joinSource, fromCode and type come from the setters, while name, hospital,
 * approveStatus and woId are overwritten by convert and by onBeanClick.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torvoza.hospital.DepartmentComData;
import com.torvoza.hospital.HospitalBean;
import com.torvoza.hospital.IPhoneBookBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.organization.JoinOrganizationActivity;

import java.util.List;

public class PhoneBookAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Last hospital seen by convert or onBeanClick; onBeanClick's approval switch reads this and
     * the next fields.
     */
    private HospitalBean hospital;
    /**
     * Page type from setType; 16 or 17 make department taps pass 2, any other value passes 1.
     */
    private int type;
    private long woId;
    private int approveStatus;
    /**
     * Name of the most recently bound entry; onBeanClick puts it into its click log text.
     */
    private String name;
    /**
     * Set by setHospitalId and overwritten by each department tap in onBeanClick; sent to the
     * lower-hospital route and the join and department pages.
     */
    private int hospitalId;
    private String joinSource;
    private String fromCode;

    public PhoneBookAdapter(List<MultiItemEntity> data) {
        super(data);
        // Type 0 maps to the department group layout and type 1 to the entry layout; no other item
        // type has a registered layout.
        addItemType(0, R.layout.item_department_list);
        addItemType(1, R.layout.item_mainpage_phone_book);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 0:
                DepartmentComData departmentX = (DepartmentComData) item;
                // The "全部科室" row is a plain header: its divider and no-more text are hidden, and
                // the listener is cleared because a recycled holder may still carry one.
                if ("全部科室".equals(departmentX.getName())) {
                    helper.setGone(R.id.rl_top_divider,false);
                    helper.setGone(R.id.tv_no_more,false);
                    helper.itemView.setOnClickListener(null);
                } else {
                    // setGone(id, true) makes a view visible. The chain below hides tv_no_more
                    // again on every row except adapter position 0, and shows the expand area only
                    // when the group has no sub-items.
                    helper.setGone(R.id.rl_top_divider,true);
                    helper.setGone(R.id.tv_no_more,true);
                    helper.setText(R.id.tv_keshi_name,departmentX.getName())
                            .setGone(R.id.tv_no_more,helper.getAdapterPosition() != 0)
                            .setGone(R.id.tv_expend_flag, departmentX.isExpand() || departmentX.isJump())
                            .setGone(R.id.iv_depart_jump, departmentX.isJump())
                            .setGone(R.id.ll_tv_expand,CommonUtils.isEmpty(departmentX.getSubItems()))
                            .setText(R.id.tv_expend_flag, departmentX.isJump() ? "查看" : departmentX.isExpanded() ? "收起" : "展开");

                    // Only expandable or jump rows are clickable, and a collapsed expandable row
                    // always shows its expand area whatever its sub-items are.
                    if (departmentX.isExpand() || departmentX.isJump()) {
                        if (departmentX.isExpand() && !departmentX.isExpanded()){
                            helper.setGone(R.id.ll_tv_expand, true);
                        }
                        helper.itemView.setOnClickListener(v -> onDepartmentClick(departmentX, helper, v));
                    } else {
                        helper.itemView.setOnClickListener(null);
                    }
                }

                break;
            default:
                IPhoneBookBean bean = (IPhoneBookBean) item;
                // name starts as the bean's name and count as its count plus "人", so 12 gives
                // "12人". Hospital beans replace these by status: 0 swaps in the unapproved hint
                // and has_code, 1 shows no_code, 10 shows audting, and any other status leaves
                // count empty.
                name = bean.getName();
                String count = bean.getCount() + "人";
                if (item instanceof HospitalBean) {
                    hospital = ((HospitalBean)item);
                    approveStatus =((HospitalBean)item).getApproveStatus();
                    woId = ((HospitalBean)item).getWoId();
                    name = ((HospitalBean)item).getName();
                    if (approveStatus == 0) {
                        count = mContext.getString(R.string.has_code);
                        name = mContext.getString(R.string.unapprove_hint);
                    } else if (approveStatus == 1) {
                        count = mContext.getString(R.string.no_code);
                    } else if (approveStatus == 10) {
                        count = mContext.getString(R.string.audting);
                    } else {
                        count = "";
                    }
                }
                // right_arrow always shows and carries the count text; tv_new_dot shows only for
                // the undefined department, and v_cut is hidden on the last row.
                helper.setText(R.id.tv_name,name)
                        .setGone(R.id.tv_new_dot,bean.isUndefinedDepartment())
                        .setText(R.id.tv_new_dot,bean.getCount()+"")
                        .setGone(R.id.u_flag,bean.ImHere())
                        .setGone(R.id.right_arrow,true)
                        .setGone(R.id.v_cut,!bean.isLast())
                        .setText(R.id.right_arrow,count);
                // The lambda captures this holder so the handler reads the row's position at tap
                // time rather than at bind time.
                helper.itemView.setOnClickListener(v -> onBeanClick(bean, helper, v));
                break;
        }
    }

    /**
     * Expandable groups toggle in place at the holder's current adapter position. Other clickable
     * groups (jump rows) log the tap and route with the adapter's fromCode and hospitalId, not
     * with anything taken from the group.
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
            SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_CLICK", "",
                    "963#963005#0#" + departmentX.getName());
            Postcard postcard = ARouter.getInstance().build("/lower/hospital");
            postcard.withString("from_code",this.fromCode);
            postcard.withInt("hospital_id", hospitalId);
            postcard.navigation();
        }
    }

    void onBeanClick(IPhoneBookBean bean, BaseViewHolder helper, View v) {
        if (bean.isDepartment()) {
            // This local shadows the field: setType(16) or setType(17) gives 2, and any other
            // value gives 1.
            int type = this.type == 16 || this.type == 17 ? 2 : 1;
            SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_CLICK", "",
                    "611#611008#" + (helper.getAdapterPosition() - 1) + "#" + name);
            // Keeps the tapped department's hospital id in the field, so later group taps route
            // with it too.
            hospitalId = bean.getHospitalId();
            DepartmentDetailActivity.activityJump(mContext, hospitalId, bean.getDepartmentId(), bean.getName(), hospitalId,joinSource,type,fromCode);
        } else {
            SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_CLICK", "",
                    "963#963004#0#" + name);
            // Hospital beans refresh the approval fields first; for other beans, the switch uses
            // whatever values convert or an earlier tap left behind.
            if (bean instanceof HospitalBean) {
                hospital = (HospitalBean) bean;
                approveStatus = hospital.getApproveStatus();
                woId = hospital.getWoId();
            }
            // the target page depends on the approval status of the tapped hospital
            switch(approveStatus){
                // Status 0 opens the join page only if a hospital has been seen. Status 5 opens
                // the upper/lower page with 0 for upper and 1 otherwise. Status 1 and every other
                // status open /check/detail with woId as a string.
                case 0:
                    if(hospital != null){
                        JoinOrganizationActivity.activityJump(mContext,"PhoneBookActivity",hospitalId,joinSource);
                    }
                    break;
                case 1:
                    Postcard woPostcard = ARouter.getInstance().build("/check/detail");
                    woPostcard.withString("woId", woId+"");
                    woPostcard.navigation();
                    break;
                case 5:
                    UpperLowerHospitalActivity.activityJump(mContext, hospital.getHospitalId(), hospital.getName(), hospital.isUpper() ? 0 : 1, fromCode);
                    break;
                default:
                    Postcard workPostcard = ARouter.getInstance().build("/check/detail");
                    workPostcard.withString("woId", woId+"");
                    workPostcard.navigation();
                    break;
            }
        }
    }

    /**
     * These setters only store context for click routing; they do not rebind any rows.
     */
    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }


    public void setJoinSource(String joinSource) {
        this.joinSource = joinSource;
    }

    public void setFromCode(String fromCode) {
        this.fromCode = fromCode;
    }

    public void setType(int type) {
        this.type = type;
    }

}
