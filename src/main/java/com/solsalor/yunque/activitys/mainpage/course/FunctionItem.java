/*
 * Fills one grid cell of the function menu with a FunctionBody's show name and an icon picked by
 * adapter position. The body is stored as the cell's tag, and a new GridMenuClickListener built on
 * the context is attached for taps. The icon, nameView and line fields hold the views from the
 * most recent bind.
 */
package com.solsalor.yunque.activitys.mainpage.course;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsalor.common.R;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.entity.transcode.yunquegetfunction.FunctionBody;
import com.solsalor.yunque.view.gridmenu.GridMenuClickListener;

import java.util.List;

public class FunctionItem implements ItemEntity {

    private int spanSize;
    private Context context;
    private FunctionBody function;
    ImageView icon;
    TextView nameView;
    View line;

    public FunctionItem(Context context, FunctionBody function) {
        this.context = context;
        spanSize = 1;
        this.function = function;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.gaoxueya_function;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        FrameLayout grid_item_control = holder.findView(R.id.grid_item_control);
        ImageView grid_item_pic = holder.findView(R.id.grid_item_pic);
        nameView = holder.getTextView(R.id.grid_item_text);
        line = holder.findView(R.id.line);
        icon = holder.getImageView(R.id.icon);

        nameView.setText(function.getShow_name());

        // Positions 0, 1 and 2 each set their own icon, and position 2 also hides the divider
        // line. There is no default case, so other positions set neither the icon nor the line
        // visibility.
        switch (holder.getPosition()) {
            case 0:
                icon.setImageResource(R.drawable.icon_sugar);
                break;
            case 1:
                icon.setImageResource(R.drawable.bp_icon_step_nor);
                break;
            case 2:
                icon.setImageResource(R.drawable.total_score_icon);
                line.setVisibility(View.GONE);
                break;
        }

        // The tag is set before the listener, so the function for this cell is already on the view
        // by the time a tap can happen.
        grid_item_control.setTag(function);
        grid_item_control.setOnClickListener(new GridMenuClickListener(context));
    }

    @Override
    public int getSpanSize() {
        return spanSize;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 baseViewHolder2, List<Object> list) {

    }
}
