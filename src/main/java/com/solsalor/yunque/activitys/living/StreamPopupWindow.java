/*
 * Provides a popup holding a vertical list of MultiItem rows that are drawn by a LoadMoreItem
 * adapter. The constructor inflates and wires everything at once, so a popup is ready to show as
 * soon as it exists. The popup wraps its content, takes focus and is dismissed by an outside
 * touch. showAbove measures the content and uses the size to lift the popup above its anchor.
 * setItems swaps the rows at any time.
 */
package com.solsalor.yunque.activitys.living;

import android.content.Context;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solsalor.recycleview.DividerItemDecoration2;
import com.solsalor.recycleview.LoadMoreItem;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;

import java.util.ArrayList;
import java.util.List;

public class StreamPopupWindow extends PopupWindow {

    private LoadMoreItem adapter;
    private View contentView;
    private Context context;
    private RecyclerView recyclerView;
    private List<MultiItem> items;
    private LinearLayoutManager layoutManager;
    public StreamPopupWindow(Context context) {
        this.context = context;
        initView();
    }
    private void initView() {
        //初始化popupwindow
        //加载布局
        contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.stream_popup_dialog, null);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.pop_list);
        items = new ArrayList<>();
        adapter = new LoadMoreItem();
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // Divider between rows, using the cl_white40 colour and the margin0_5 dimension.
        recyclerView.addItemDecoration(new DividerItemDecoration2(context.getResources(), R.color.cl_white40, R.dimen.margin0_5, 1));
        recyclerView.setAdapter(adapter);

        // 设置popupWindow的内容
        // width和height
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup shows this view, with the list already attached to its adapter.
        setContentView(contentView);
        // 设置PopupWindow是否能响应点击事件
        setFocusable(true);
        // 点击外部取消
        setOutsideTouchable(true);
    }
    /**
     * Measures the content again on every call; it returns the width when flag is 1 and the height
     * for any other value.
     */
    public int measureSize(int flag) {
        //手动测量高度
        //在对弹窗中的列表布局进行测量，获取弹窗的长宽
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // Unspecified specs let the list report its full natural size, not a size clipped to the
        // screen.
        contentView.measure(w, h);
        //获取布局的高度和宽度
        int measuredHeight = contentView.getMeasuredHeight();
        int measuredWidth = contentView.getMeasuredWidth();
        if (flag == 1){
            return measuredWidth;
        }else {
            return measuredHeight;
        }
    }
    // 弹窗显示在v的上方，v为按钮控件
    public void showAbove(View v) {
        int width = measureSize(1);
        int height = measureSize(2);
        // The offset is always leftward. For a 300px popup over a 100px anchor, xoff = -(200/2) =
        // -100, which centres the popup.
        int xoff = -(Math.abs((width- v.getWidth()) / 2));
        // A drop-down opens below the anchor, so it is raised by its own height, the anchor height
        // and a 15px gap. For a 200px popup and a 48px anchor, yoff = -263.
        int yoff = -(height+v.getHeight()+15);
    // 此处分别调用父类的显示方法，兼容低版本
        PopupWindowCompat.showAsDropDown(this, v,xoff,yoff, Gravity.START);
    }

    public void setItems(List<MultiItem> items) {
        // Replaces the list created in initView; the adapter receives the same reference, so later
        // changes to it affect what is shown.
        this.items = items;
        adapter.setData(items);
    }
}
