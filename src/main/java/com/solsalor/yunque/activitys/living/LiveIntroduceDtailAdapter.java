/*
 * Adapts live introduction detail rows of several types. The constructor maps item types 1, 2 and
 * 3 to the image, information and introduce layouts, and convert fills each row from the bean's
 * content1 according to its getType() value.
 */
package com.solsalor.yunque.activitys.living;

import android.content.Context;

import com.torvoza.activity.LiveColumnConfigShowModelsBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.yunque.R;

import java.util.List;

public class LiveIntroduceDtailAdapter extends BaseMultiItemQuickAdapter<LiveColumnConfigShowModelsBean, BaseViewHolder> {

    public LiveIntroduceDtailAdapter(Context mContext,List<LiveColumnConfigShowModelsBean> list) {
        super(list);
        // The base adapter's mContext field is set here because super takes only the list.
        this.mContext = mContext;
        addItemType(1, R.layout.item_live_img);
        addItemType(2, R.layout.item_live_information);
        addItemType(3, R.layout.item_live_introduce);

    }

    @Override
    protected void convert(BaseViewHolder helper, LiveColumnConfigShowModelsBean detailBean) {

        // A type outside 1 to 3 binds nothing.
        switch (detailBean.getType()) {
            case 1:
                GlideImageLoader.displayImage(mContext,detailBean.getContent1(),helper.getView(R.id.iv_img));
                break;
            case 2:
                // Hint visibility depends on whether this row is at adapter position 0, and the
                // hint's clicks go to the adapter's item-child click listener.
                helper.setGone(R.id.include_hint,helper.getAdapterPosition()==0);
                helper.setText(R.id.tv_information,detailBean.getContent1());
                helper.addOnClickListener(R.id.include_hint);
                break;
            case 3:
                helper.setText(R.id.tv_introduce,detailBean.getContent1());
                break;
        }
    }
}
