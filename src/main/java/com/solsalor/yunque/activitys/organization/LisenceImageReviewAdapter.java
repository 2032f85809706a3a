/*
 * Adapter for the qualification image grid: each row's image path is loaded into lisence_img
 * through GlideImageLoader, using the adapter's mContext.
 */
package com.solsalor.yunque.activitys.organization;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.torvoza.createHospital.HospitalQualificationImageBody;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.yunque.R;

import java.util.List;

public class LisenceImageReviewAdapter extends BaseQuickAdapter<HospitalQualificationImageBody, BaseViewHolder> {


    public LisenceImageReviewAdapter(int layoutResId, @Nullable List<HospitalQualificationImageBody> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HospitalQualificationImageBody body) {
        ImageView lisenceImg = (ImageView) holder.getView(R.id.lisence_img);
        // The load runs on every bind, so a recycled item view is pointed at the current row's
        // path each time.
        GlideImageLoader.displayImage(mContext, body.getImagePath(), lisenceImg);
    }
}
