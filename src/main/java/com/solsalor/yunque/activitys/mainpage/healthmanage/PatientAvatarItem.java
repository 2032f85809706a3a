/*
 * Builds one grid cell that shows a patient's avatar. convert finds iv_head_new in the
 * care_average_view_item layout and hands the patient's head URL, together with the default_avatar
 * drawable, to GlideImageLoader. The cell takes one span.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.content.Context;
import android.widget.ImageView;

import com.solsalor.common.dbentity.PatientEntityNew;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.RecyclerItem;
import com.solsalor.yunque.R;

import java.util.List;

public class PatientAvatarItem implements RecyclerItem {
    private Context context;
    private PatientEntityNew patient;

    public PatientAvatarItem(Context context, PatientEntityNew patient) {
        this.context = context;
        this.patient = patient;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        ImageView head = (ImageView) holder.findView(R.id.iv_head_new);
        GlideImageLoader.displayImage(context, patient.getHeadurl(), R.drawable.default_avatar, head);
    }

    /**
     * Refresh with payloads is left empty, so the avatar changes only when convert runs again for
     * this holder.
     */
    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> payloads) {

    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.care_average_view_item;
    }
}
