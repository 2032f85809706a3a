/*
 * Shows a list of RecyclerItem rows in a popup placed above an anchor view. The constructor
 * inflates the content layout, gives its RecyclerView a vertical layout manager, a divider and a
 * HomeLoadMoreView adapter, and sets up the window. setItems passes rows to that adapter, and
 * showAt measures the content to work out offsets before showing the popup.
 */
package com.solsalor.yunque.activitys.living;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.solsalor.recycleview.ColorDividerItemDecoration;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.RecyclerItem;

import java.util.ArrayList;
import java.util.List;

public class ItemListPopupWindow extends PopupWindow {
    private Context context;
    private View contentView;
    private RecyclerView recyclerView;
    private List<RecyclerItem> items;
    private HomeLoadMoreView adapter;
    private LinearLayoutManager layoutManager;

    /**
     * All setup happens here, so the window has its content view and adapter before setItems or
     * showAt is called.
     */
    public ItemListPopupWindow(Context context){
        this.context = context;
        initView();
    }


    private void initView(){
        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root ignores the root layout's own layout params; the window's
        // WRAP_CONTENT size applies instead.
        contentView = layoutInflater.inflate(com.solsalor.yunque.R.layout.fragment_video_flow2, null);
        recyclerView = contentView.findViewById(com.solsalor.yunque.R.id.recycleview_videoflow);
        items = new ArrayList<>();

        adapter = new HomeLoadMoreView();
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(new ColorDividerItemDecoration(context.getResources(), R.color.cl_white40,
                R.dimen.margin0_5, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);

        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(contentView);
        // Focusable plus outside-touchable lets a touch outside the popup dismiss it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
    }


    /**
     * Measures the content with UNSPECIFIED specs, so the size is the content's natural size with
     * no parent limit; type 1 returns the width and any other value returns the height.
     */
    public int measureSize(int type){
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        contentView.measure(w, h);
        int height = contentView.getMeasuredHeight();
        int width = contentView.getMeasuredWidth();
        //1宽,2高
        if(type == 1){
            return width;
        }else{
            return height;
        }
    }

    /**
     * Replaces the list reference and hands it to the adapter; the list is not copied.
     */
    public void setItems(List<RecyclerItem> data){
        items = data;
        adapter.setData(items);
    }

    /**
     * showAsDropDown places the popup below the anchor, so y = -(300 + 40 + 15) = -355 for a 300
     * px popup and 40 px anchor puts it 15 px above the anchor. x = -(|200 - 100| / 2) = -50 for a
     * 200 px popup and 100 px anchor, centring the wider popup over the anchor.
     */
    public void showAt(View anchor){
        int width = measureSize(1);
        int height = measureSize(2);
        int x = -(Math.abs(width - anchor.getWidth()) / 2);
        int y = -(height + anchor.getHeight() + 15);
        PopupWindowCompat.showAsDropDown(this, anchor, x, y, Gravity.START);
    }
}
