/*
 * Shows a list of menu items in a focusable popup. The constructor stores the context and the
 * items, then setupView inflates the popup layout. It binds the items to a vertical RecyclerView
 * through MenuAdapter, adds dividers and sizes the window. Item taps go straight to the caller's
 * listener, so any dismissing after a tap is up to that listener.
 */
package com.solsalor.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.R;
import com.solsalor.adapter.MenuAdapter;
import com.solsalor.bean.MenuItemBean;

import java.util.List;

public class MenuPopupWindow2 extends PopupWindow {

    private List<MenuItemBean> menuItems;

    private Context context;


    public MenuPopupWindow2(Context context, List<MenuItemBean> items, int widthResId, BaseQuickAdapter.OnItemClickListener itemClickListener) {
        super();


        this.context = context;
        this.menuItems = items;

        // Must run after context and menuItems are assigned, since setupView reads both.
        setupView(itemClickListener, widthResId);
    }


    private void setupView(BaseQuickAdapter.OnItemClickListener itemClickListener, int widthResId) {


        View mMenuView = View.inflate(context, R.layout.popupwindwo_menu, null);

        BaseQuickAdapter<MenuItemBean, BaseViewHolder> adapter = new MenuAdapter(menuItems);
        adapter.setOnItemClickListener(itemClickListener);

        RecyclerView recyclerMenuItems = mMenuView.findViewById(R.id.recycler_items);
        recyclerMenuItems.setLayoutManager(new LinearLayoutManager(context));
        recyclerMenuItems.setAdapter(adapter);
        
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        recyclerMenuItems.addItemDecoration(dividerItemDecoration);
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth((int) context.getResources().getDimension(widthResId));
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background together with outside touch lets a tap outside the popup dismiss
        // it. The empty BitmapDrawable draws nothing, so the layout's own look stays.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(true);
        // Focus lets the popup take key events, so back closes it while it is shown.
        this.setFocusable(true);
    }
}
