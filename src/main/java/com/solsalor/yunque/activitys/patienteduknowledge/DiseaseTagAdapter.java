/*
 * Builds one tag view per DiseaseTypeBody for a TagFlowLayout. Each view shows the item's value as
 * text and a locally stored picture. The tag whose position equals the inherited index gets white
 * text and the selected picture, and every other tag gets gray text and the unselected picture.
 * getView casts the item and delegates to createItemView, which inflates the layout into the
 * shared itemView field before bindItem fills it in.
 */
package com.solsalor.yunque.activitys.patienteduknowledge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.yunque.R;
import com.solsalor.yunque.entity.transcode.yunquegetdiseasetype.DiseaseTypeBody;
import com.solsalor.yunque.utils.common.ValueUtil;
import com.solsalor.yunque.utils.file.FileUtil;
import com.solsalor.yunque.view.flowlayout.FlowLayout;
import com.solsalor.yunque.view.flowlayout.TagAdapter;
import com.solsalor.yunque.view.flowlayout.TagFlowLayout;

import java.util.List;

public class DiseaseTagAdapter extends TagAdapter {
    /**
     * Shared between createItemView and bindItem, so bindItem only works right after
     * createItemView has assigned the newly inflated view here.
     */
    private View itemView;
    private Context context;
    private LayoutInflater inflater;
    private TagFlowLayout tagLayout;
    private ImageView iconView;
    private TextView titleView;
    private String imagePath;
    private int colorRes;//文字颜色

    public DiseaseTagAdapter(Context context, List<DiseaseTypeBody> body, TagFlowLayout tagLayout) {
        super(body);
        this.context = context;
        this.tagLayout = tagLayout;
        this.inflater = LayoutInflater.from(context);
    }

    private void bindItem(DiseaseTypeBody body, int position) {
        iconView = itemView.findViewById(R.id.iv_img);
        titleView = itemView.findViewById(R.id.tv_title);
        // The picture file name is the body's number followed by a string resource suffix, with
        // one suffix for the selected state and another for the unselected state, inside the
        // directory from FileUtil.getPicPath.
        if (index == position) {
            colorRes = R.color.cl_white;
            imagePath = FileUtil.getImgPath(FileUtil.getPicPath(), body.getNo() + ValueUtil.getString(R.string.string_pic_select));
        } else {
            colorRes = R.color.cl_gray_333333;
            imagePath = FileUtil.getImgPath(FileUtil.getPicPath(), body.getNo() + ValueUtil.getString(R.string.string_pic_no_select));
        }
        titleView.setTextColor(context.getResources().getColor(colorRes));
        titleView.setText(body.getValue());
        // Disk caching is turned off, so Glide reads the local file again on every bind, and a
        // missing file shows ic_error.
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .error(R.drawable.ic_error)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
        GlideImageLoader.displayImage(context, imagePath, options, iconView);
    }

    public View createItemView(FlowLayout parent, int position, DiseaseTypeBody body) {
        // Inflates against the tagLayout given to the constructor rather than the parent argument,
        // without attaching, so the flow layout adds the returned view itself.
        itemView = inflater.inflate(R.layout.item_top_patient_edu, tagLayout, false);
        bindItem(body, position);
        return itemView;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        // A list element that is not a DiseaseTypeBody fails here with a ClassCastException.
        return createItemView(parent, position, (DiseaseTypeBody) o);
    }
}
