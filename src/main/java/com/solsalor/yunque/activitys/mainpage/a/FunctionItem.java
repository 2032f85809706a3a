/*
 * Binds one FunctionBody to a grid menu cell: convert shows its show_name, picks the dot colour
 * from the holder's position and hands clicks to a GridMenuClickListener.
 */
package com.solsalor.yunque.activitys.mainpage.a;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.entity.transcode.yunquegetfunction.FunctionBody;
import com.solsalor.yunque.view.click.GridMenuClickListener;

import java.util.List;

public class FunctionItem implements MultiItem {
    private Context context;
    ImageView icon;
    TextView nameText;
    private int spanSize;
    private FunctionBody function;
    View line;
    ImageView dot;


    public FunctionItem(Context context, FunctionBody function) {
        this.context = context;
        this.spanSize = 1;
        this.function = function;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.function_item_view;
    }

    @Override
    public int getSpanSize() {
        return spanSize;
    }

    @Override
    public void convert(BaseViewHolder viewHolder) {
        FrameLayout titleFather = (FrameLayout) viewHolder.getView(R.id.grid_father_layout);
        // icon, nameText, line and dot are overwritten on every convert, so they hold only the
        // views of the most recent bind.
        icon = (ImageView) viewHolder.getView(R.id.fun_icon);
        nameText = viewHolder.getTextView(R.id.tv_funname);
        line = viewHolder.getView(R.id.line);

        dot = viewHolder.getImageView(R.id.iv_dot);
        nameText.setText(function.getShow_name());
        // Positions 0, 1 and 2 get the dot_blue, dot_orange and dot_chengse drawables, and
        // position 2 also hides the line. Any other position leaves the dot and line as the layout
        // or an earlier bind left them.
        switch (viewHolder.getPosition()) {
            case 0:
                dot.setImageResource(R.drawable.dot_blue);
                break;
            case 1:
                dot.setImageResource(R.drawable.dot_orange);
                break;
            case 2:
                dot.setImageResource(R.drawable.dot_chengse);
                line.setVisibility(View.GONE);
                break;
        }

        // The listener is built from the context alone, so the FunctionBody travels on the clicked
        // view as its tag.
        titleFather.setTag(function);
        titleFather.setOnClickListener(new GridMenuClickListener(context));
    }

    @Override
    public void doAreaRefresh(BaseViewHolder viewHolder, List<Object> payLoads) {

    }
}
