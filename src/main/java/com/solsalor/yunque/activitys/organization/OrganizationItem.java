/*
 * A list entry for one organization in the join list. It uses the join-organization row layout,
 * shows the organization's name, and shows or hides a second label according to the nuptial flag
 * fixed at construction. getOrganization lets click handlers read back the bound record.
 */
package com.solsalor.yunque.activitys.organization;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.torvoza.getorganizationlist.OrganizationBean;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;

import java.util.List;

public class OrganizationItem implements ItemEntity {

    private Context context;
    private OrganizationBean organization;

    /**
     * Fixed for the item's life, since only the constructor sets it.
     */
    private boolean nuptial;

    public OrganizationItem(Context context , OrganizationBean organization, boolean nuptial){
        this.context = context;
        this.organization = organization;
        this.nuptial = nuptial;
    }

    public OrganizationBean getOrganization() {
        return organization;
    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_join_organization;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 viewHolder, List<Object> payLoads) {

    }

    @Override
    public void convert(BaseViewHolder2 viewHolder) {
        viewHolder.setText(R.id.tv_organization_name,organization.getName());
        TextView tvNuptial = (TextView) viewHolder.findView(R.id.tv_name_nuptial);
        // GONE rather than INVISIBLE, so a hidden label takes no room in the row.
        tvNuptial.setVisibility(nuptial ? View.VISIBLE : View.GONE);


    }
}
