/*
 * Shows one ConstBody entry as a list row: its name fills the letter text view, and a bottom
 * divider is shown or removed according to the flag given at construction.
 */
package com.solsalor.yunque.activitys.mainpage.patient2;

import android.view.View;
import android.widget.TextView;

import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.entity.transcode.yunquegetconst.ConstBody;

import java.util.List;

public class StringItemWrapItem implements MultiItem{

    private ConstBody data;
    private boolean showBottomLine;

    public StringItemWrapItem(ConstBody data, boolean showBottomLine) {
        this.showBottomLine = showBottomLine;
        this.data = data;
    }

    /**
     * Area refreshes leave the row unchanged.
     */
    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> list) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.string_item_wrap;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        TextView letterView = holder.getTextView(R.id.letter);
        letterView.setText(data.getNnnname());

        // GONE rather than INVISIBLE, so a hidden divider takes up no space in the row.
        holder.setVisible(R.id.view_line_bottom, showBottomLine ? View.VISIBLE : View.GONE);
    }
}
