/*
 * A BaseQuickAdapter over OrganizationBean: for each row, convert writes the bean's name and
 * address into the row's two text views.
 */
package com.solsalor.yunque.activitys.organization;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvoza.getorganizationlist.OrganizationBean;
import com.solsalor.yunque.R;

import java.util.List;

/**
 * Organization rows with their name and address, for choosing the organization to move to.
 */
public class OrganizationAddressAdapter extends BaseQuickAdapter<OrganizationBean, BaseViewHolder> {

    /**
     * The layout passed in must contain tv_org and tv_address, the ids that convert fills.
     */
    public OrganizationAddressAdapter(int layoutResId, @Nullable List<OrganizationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrganizationBean item) {
        helper.setText(R.id.tv_org, item.getName());
        helper.setText(R.id.tv_address, item.getAddress());
    }
}
