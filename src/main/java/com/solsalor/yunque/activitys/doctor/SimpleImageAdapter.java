/*
 * Grid list of uploaded pictures, each cell showing the image loaded from its path, an upload
 * status label and a close button. convert binds one PicBody and always reports to
 * BuriedAspect.convertAfter afterwards, even when binding throws. When attached to a grid, every
 * cell is forced to span one column.
 */
package com.solsalor.yunque.activitys.doctor;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.yunque.R;
import com.solsalor.yunque.entity.transcode.yunquepostcertification.PicBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class SimpleImageAdapter extends BaseQuickAdapter<PicBody, BaseViewHolder> {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    public SimpleImageAdapter(int layoutResId, List<PicBody> data) {
        super(layoutResId, data);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Layout managers other than GridLayoutManager are left untouched.
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Every item takes one span, so no cell stretches across the row.
                    return 1;
                }
            });
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PicBody body) {
        // The join point is made before the try so the finally block always has it to report.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, baseViewHolder, body);
        try {
            GlideImageLoader.displayImage(this.mContext, body.getPpath(), (ImageView) baseViewHolder.getView(R.id.iv_img));
            int progress = body.getProgress();
            // The label is hidden unless isServer() is true; a progress of -1 shows 上传失败, 45 shows
            // 45%, and 100 or more shows 上传成功. iv_close is registered as a child click, so presses
            // on it reach the adapter's child-click listener.
            baseViewHolder.setGone(R.id.tv_progress, !body.isServer()).setText(R.id.tv_progress, progress == -1 ? "上传失败" : progress < 100 ? progress + "%" : "上传成功").addOnClickListener(R.id.iv_close);
        } finally {
            BuriedAspect.aspectOf().convertAfter(joinPoint);
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SimpleImageAdapter.java", SimpleImageAdapter.class);
        // Describes convert with its two parameters, built once at class load before any item is
        // bound.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "convert", "com.solsalor.yunque.activitys.doctor.SimpleImageAdapter", "com.chad.library.adapter.base.BaseViewHolder:com.solsalor.yunque.entity.transcode.yunquepostcertification.PicBody", "baseViewHolder:body", "", "void"), 44);
    }
}
