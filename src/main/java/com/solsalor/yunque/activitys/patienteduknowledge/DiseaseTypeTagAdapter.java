/*
 * Supplies the tag views for a TagFlowLayout of disease types. Each getView call inflates a fresh
 * item, then bindView fills in its title and icon, and styles the tag at the inherited
 * selectedPosition differently from the rest. Icons load through GlideImageLoader from the
 * external picture directory. Each file name is the item's number followed by a status suffix
 * string.
 */
package com.solsalor.yunque.activitys.patienteduknowledge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.yunque.entity.transcode.yunquegetdiseasetype.DiseaseTypeBody;
import com.solsalor.yunque.utils.common.ValueUtil;
import com.solsalor.yunque.view.flowlayout.FlowLayout;
import com.solsalor.yunque.view.flowlayout.TagFlowLayout;
import com.solsalor.yunque.view.flowlayout.TagAdapter;
import com.tencent.liteav.demo.videorecord.R;

import java.io.File;
import java.util.List;

public class DiseaseTypeTagAdapter extends TagAdapter<DiseaseTypeBody> {
    private Context context;
    private LayoutInflater inflater;
    private TagFlowLayout tagLayout;
    /**
     * Scratch fields that each getView call overwrites. bindView reads itemView, so it must run
     * after the inflate.
     */
    private View itemView;
    private ImageView icon;
    private TextView titleView;
    private String imagePath;
    private int colorRes;

    public DiseaseTypeTagAdapter(Context context, List<DiseaseTypeBody> listData, TagFlowLayout tagLayout) {
        super(listData);
        this.context = context;
        this.tagLayout = tagLayout;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, int position, DiseaseTypeBody body) {
        // Passing tagLayout with attachToRoot false gives the item that parent's layout params
        // without adding it to the layout here.
        itemView = inflater.inflate(R.layout.item_disease_type_fragment, tagLayout, false);
        bindView(body, position);
        return itemView;
    }

    private void bindView(DiseaseTypeBody body, int position) {
        icon = itemView.findViewById(R.id.image_txtpic);
        titleView = itemView.findViewById(R.id.tv_title);
        // The selected tag gets white text and the chick_status suffix, and every other position
        // gets dark gray text and the disable_status suffix. For example, item number 3 when
        // selected loads <picdir>/3 followed by the chick_status string.
        if (position == selectedPosition) {
            colorRes = com.netease.nim.uikit.R.color.cl_white;
            imagePath = FileCacheUtils.getExternalPicDir(null) + File.separator + body.getNo() + ValueUtil.getString(R.string.chick_status);
        } else {
            colorRes = com.netease.nim.uikit.R.color.cl_gray_333333;
            imagePath = FileCacheUtils.getExternalPicDir(null) + File.separator + body.getNo() + ValueUtil.getString(R.string.disable_status);
        }
        titleView.setTextColor(context.getResources().getColor(colorRes));
        titleView.setText(body.getValue());
        // Disk caching is off, so Glide reads the local file again on every bind, and ic_error
        // shows if the load fails.
        RequestOptions options = new RequestOptions()
                .error(com.netease.nim.uikit.R.drawable.ic_error)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        GlideImageLoader.displayImage(context, imagePath, options, icon);
    }
}
