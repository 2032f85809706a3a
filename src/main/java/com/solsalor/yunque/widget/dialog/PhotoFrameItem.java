/*
 * Binds one selectable photo frame entry in a recycler list. convert loads the frame image and
 * name into the row, shows the checkmark and title colour according to isCheck, and installs a
 * click handler. A click marks both the item and its body as checked, restyles the row in place
 * and then notifies the optional listener. The checked and title fields hold the views from the
 * latest convert call, so handleClick relies on convert having run first.
 */
package com.solsalor.yunque.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvoza.qiuqiubi.photoFrame.PhotoFrameBody;
import com.netease.nim.uikit.R;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;

import java.util.List;

public class PhotoFrameItem implements ItemEntity {

    private Context mContext;
    private PhotoFrameBody body;

    /**
     * Selection flag read by convert. handleClick only ever sets it to true, so clearing it on
     * other items is left to the caller through setCheck.
     */
    private boolean isCheck = false;

    /**
     * Cached by convert so that handleClick can restyle the row without a holder.
     */
    private ImageView checked;
    private TextView title;

    private photoFrameChecklistener listener;

    public PhotoFrameItem(Context context, PhotoFrameBody body) {
        mContext = context;
        this.body = body;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {

        ImageView imageView = holder.getImageView(R.id.iv_bg_photo_frame_venue_item);
        GlideImageLoader.displayImage(mContext, body.getAvatarFrameHollowUrl(), imageView);

        title = holder.getTextView(R.id.tv_title_photo_frame_venue_item);
        title.setText(body.getName());

        checked = holder.getImageView(R.id.iv_checked_photo_frame_venue_item);
        // Both branches set visibility and text colour explicitly, so nothing from an earlier
        // binding of the same holder carries over.
        if (isCheck) {
            checked.setVisibility(View.VISIBLE);
            title.setTextColor(mContext.getResources().getColor(R.color.cl_FF8230));
        } else {
            checked.setVisibility(View.GONE);
            title.setTextColor(mContext.getResources().getColor(com.tencent.qcloud.ugckit.R.color.cl_gray_666666));
        }

        holder.findView(R.id.root_photo_frame_venue_item).setOnClickListener(v -> handleClick(v));
    }

    /**
     * Updates the cached views directly instead of waiting for a rebind; clicking an already
     * checked item repeats the same steps and notifies the listener again.
     */
    private void handleClick(View v) {
        isCheck = true;
        checked.setVisibility(View.VISIBLE);
        title.setTextColor(mContext.getResources().getColor(R.color.cl_FF8230));
        // The flag is mirrored on the data object because that object is what the listener
        // receives.
        body.setCheck(true);
        if (listener != null)
            listener.frameClick(body);
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> payloads) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_rv_photo_frame_venue;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    public PhotoFrameBody getBody() {
        return body;
    }

    public photoFrameChecklistener getListener() {
        return listener;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setBody(PhotoFrameBody body) {
        this.body = body;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public PhotoFrameItem setListener(photoFrameChecklistener listener) {
        this.listener = listener;
        return this;
    }

    public interface photoFrameChecklistener {
        void frameClick(PhotoFrameBody body);
    }
}
