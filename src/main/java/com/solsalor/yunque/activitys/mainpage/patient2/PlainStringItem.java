/*
 * A recycler row that shows a ConstBody's name and a check mark fixed when the item is built.
 * convert sets the text from getNnnname and shows or hides the check icon from the checked flag.
 * The row has no click handling, and a partial refresh does nothing.
 */
package com.solsalor.yunque.activitys.mainpage.patient2;

import android.view.View;
import android.widget.TextView;

import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.RecyclerItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.entity.transcode.yunquegetconst.ConstBody;

import java.util.List;

public class PlainStringItem implements RecyclerItem {
    private ConstBody data;
    /**
     * Set only in the constructor, so a row's check mark changes only when a new item replaces it.
     */
    private boolean checked;

    public PlainStringItem(ConstBody data, boolean checked) {
        this.checked = checked;
        this.data = data;
    }

    @Override
    public void convert(BaseViewHolder2 helper) {
        TextView itemTitle = helper.getTextView(R.id.tv_content);
        itemTitle.setText(data.getNnnname());
        // GONE rather than INVISIBLE, so the icon takes no space on unchecked rows.
        if (checked) {
            helper.setVisibility(R.id.iv_check, View.VISIBLE);
        } else {
            helper.setVisibility(R.id.iv_check, View.GONE);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.plain_recycle_item;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 helper, List<Object> payloads) {
    }

    @Override
    public int getSpanSize() {
        return 1;
    }
}
