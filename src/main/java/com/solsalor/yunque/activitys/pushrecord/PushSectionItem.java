/*
 * Header row for one send date in the message list. It is created expanded, so its notice rows
 * show without a tap. The top divider is hidden for index 0 and shown for every later index.
 */
package com.solsalor.yunque.activitys.pushrecord;

import android.view.View;

import com.solsalor.recycleview.AbstractExpandableItem2;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.Checkable;
import com.tencent.liteav.demo.videorecord.R;

import java.util.List;

/**
 * 列表时间日期分组标题
 */

public class PushSectionItem extends AbstractExpandableItem2 implements Checkable {
    private int index;
    private String sendDate;

    public PushSectionItem(String date, int index) {
        super(R.layout.item_sms_section);
        super.setExpanded(true);
        this.sendDate = date;
        // index counts from 0 within each response, so the first section of every loaded page also
        // hides its top line.
        this.index = index;
    }

    @Override
    public boolean isChecked() {
        return true;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        if (index == 0) {
            holder.setVisibility(R.id.v_top_line, View.GONE);
        } else {
            holder.setVisibility(R.id.v_top_line, View.VISIBLE);
        }
        holder.setText(R.id.tv_title, sendDate);
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> objs) {

    }
}
