/*
 * List entry for one identity-auth type: convert writes the body's description and title, and
 * colors the title green when the body's type equals the role given to setRole, gray otherwise.
 */
package com.solsalor.yunque.activitys.doctor;

import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.entity.IDAuthBody;
import com.tencent.qcloud.ugckit.R;

import java.util.List;

public class AuthTypeItem implements ItemEntity {

    public IDAuthBody body;

    /**
     * Stays 0 until setRole is called, so a body whose type is 0 shows green before any role is
     * set.
     */
    private int role;

    public AuthTypeItem(IDAuthBody body) {
        this.body = body;
    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder2 baseViewHolder2) {
        baseViewHolder2.setText(R.id.tv_desc, body.getDesc());
        baseViewHolder2.setTextAndColor(R.id.tv_name, body.getTitleName(), role == body.getType() ? com.netease.nim.uikit.R.color.green2 : com.netease.nim.uikit.R.color.cl_gray_333333);
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 baseViewHolder2, List<Object> list) {

    }

    @Override
    public int getLayoutRes() {
        return com.solsalor.yunque.R.layout.item_auth_type;
    }

    /**
     * Call this before the row is bound; convert reads role only at bind time.
     */
    public void setRole(int role) {
        this.role = role;
    }
}
