/*
 * Binds one favorited education entry into a recycler row. convert shows the entry's cover image
 * and title and makes the whole row clickable. A tap copies the entry into a GetPatEduContentBody,
 * which is passed as the "patient_edu" extra to CartoonWebViewActivity.
 */
package com.solsalor.yunque.activitys.patienteduknowledge;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.netease.nim.uikit.R;
import com.solsalor.bean.healthKnowledge.GetPatEduContentBody;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.activitys.webs.CartoonWebViewActivity;
import com.solsalor.yunque.entity.transcode.yunquegetfavedu.favEduBody;

import java.util.List;

public class PatientEduItem implements ItemEntity {
    private Context context;
    private favEduBody item;
    private ImageView image;

    public PatientEduItem(Context context, favEduBody item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        image = holder.findView(R.id.item_edu_cover);
        // ic_error is shown when the cover URL fails to load.
        GlideImageLoader.displayImage(context, item.getImage_url(), R.drawable.ic_error, image);
        holder.setText(R.id.item_edu_title, item.getHeader_name());
        holder.findView(R.id.cl).setOnClickListener(view -> {
            if (item != null) {
                GetPatEduContentBody getPatEduContentBody = new GetPatEduContentBody();
                getPatEduContentBody.setHeader_name(item.getHeader_name());
                // The entry's link is carried as short_url, and the other four fields keep the
                // same names.
                getPatEduContentBody.setShort_url(item.getLink());
                getPatEduContentBody.setId(item.getId());
                getPatEduContentBody.setImage_url(item.getImage_url());
                getPatEduContentBody.setInfo(item.getInfo());
                context.startActivity(new Intent(context, CartoonWebViewActivity.class).putExtra("patient_edu", getPatEduContentBody));
            }


        });
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> payloads) {

    }

    @Override
    public int getLayoutRes() {
        // The view ids that convert looks up (item_edu_cover, item_edu_title, cl) must exist in
        // this layout.
        return R.layout.item_edu_know;
    }

    @Override
    public int getSpanSize() {
        return 0;
    }
}
