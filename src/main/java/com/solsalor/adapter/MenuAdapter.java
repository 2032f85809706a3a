/*
 * Binds MenuItemBean rows into the item_menu layout through the quick-adapter base class, which
 * calls convert once for each row it binds.
 */
package com.solsalor.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.R;
import com.solsalor.bean.MenuItemBean;

import java.util.List;

public class MenuAdapter extends BaseQuickAdapter<MenuItemBean, BaseViewHolder> {

    public MenuAdapter(@Nullable List<MenuItemBean> data) {
        super(R.layout.item_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuItemBean item) {
        // The icon view is shown only for a non-zero icon id; a zero id hides it.
        helper.setText(R.id.name, item.getName())
                .setGone(R.id.icon, item.getIcon() != 0)
                .setImageResource(R.id.icon, item.getIcon());
    }
}
