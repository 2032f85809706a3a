/*
 * Binds one admin-group row per item. It sets the group name, reports taps on the "more" control
 * through the adapter's child-click listener, and fills a tag flow layout with the group's member
 * strings.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import androidx.annotation.Nullable;

import com.torvoza.doctor.AuthManageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.yunque.R;
import com.solsalor.yunque.view.flowlayout.TagFlowLayout;
import com.solsalor.yunque.view.flowlayout.TagAdapter;

import java.util.List;

public class AuthAdapter extends BaseQuickAdapter<AuthManageBean.GroupListBean, BaseViewHolder> {
    public AuthAdapter(int layoutResId, @Nullable List<AuthManageBean.GroupListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthManageBean.GroupListBean item) {
        // addOnClickListener is what lets AuthManageActivity's item-child listener receive taps on
        // group_more.
        helper.setText(R.id.group_name, item.getGroupName()).addOnClickListener(R.id.group_more);
        TagFlowLayout mTagFlowLayout = helper.getView(R.id.group_flowlayout);
        // A new tag adapter is built for every bind, so recycled rows always show the current
        // item's members.
        TagAdapter<String> tagAdapter = new StringTagAdapter(item.getMemberList(), mContext);
        mTagFlowLayout.setAdapter(tagAdapter);
        tagAdapter.notifyDataChanged();
    }
}
