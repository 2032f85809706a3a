/*
 * Describes one cell of a recycler list that shows a selected patient's head image. The list takes
 * its layout from getLayoutRes, then calls convert with a view holder to load the image through
 * Glide-style loading into that layout's ImageView.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.content.Context;
import android.widget.ImageView;

import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.dbentity.PatientEntityNew;

import java.util.List;

public class SelectedPersonItem implements MultiItem {
private Context context;
private PatientEntityNew patient;
    public SelectedPersonItem(Context context,PatientEntityNew patient) {
        this.context=context;
        this.patient=patient;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_selected_person;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        ImageView headImg=holder.getView(R.id.iv_selected_head);
        // The image source passed is patient.getHeadurl(), with head_default as the placeholder.
        GlideImageLoader.displayImage(context,patient.getHeadurl(),R.drawable.head_default,headImg);
    }

    /**
     * Payload-based partial refreshes leave the cell as it is, so the image is loaded only through
     * a full convert.
     */
    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> payloads) {

    }

    /**
     * A span size of 1 means that, in a grid, each selected person fills one column cell.
     */
    @Override
    public int getSpanSize() {
        return 1;
    }
}
