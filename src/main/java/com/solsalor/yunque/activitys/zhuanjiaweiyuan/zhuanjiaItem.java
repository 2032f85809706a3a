/*
 * Binds one expert's data into a row of a multi-type recycler list. `convert` fills the avatar,
 * name, title and unit, shows a colored badge only for expert types 2 and 3, and enables the info
 * button only when the expert has info text. Tapping an enabled button runs a permission check
 * before opening a full-screen dialog built from the same expert object.
 */
package com.solsalor.yunque.activitys.zhuanjiaweiyuan;

import android.content.Context;
import android.graphics.Color;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.common.widget.CircleImageView;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.entity.transcode.yunquezhuanjia.zhuanJiaBody;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.widget.dialog.DialogZhuanJia;

import java.util.List;

public class zhuanjiaItem implements MultiItem {
    private Context context;
    /**
     * Never reassigned, so each item always takes a single span in a grid layout.
     */
    private int spanSize = 1;
    private zhuanJiaBody expert;

    public zhuanjiaItem(Context context, zhuanJiaBody body) {
        this.context = context;
        this.expert = body;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.zhuanjia_item_view;
    }

    @Override
    public int getSpanSize() {
        return spanSize;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        CircleImageView headView = (CircleImageView) holder.getView(R.id.zhuanjia_head);
        GlideImageLoader.displayImage(context, expert.getAvatar_image_url(), R.drawable.ic_zhuanjia_head_i, headView);
        ((TextView) holder.getView(R.id.zhuanjia_name)).setText(expert.getName());
        ((TextView) holder.getView(R.id.zhuanjia_title)).setText(expert.getTitle());
        TextView zhuanjiaAreaView = (TextView) holder.getView(R.id.zhuanjia_area);
        // Any type other than 2 or 3 hides the badge. Types 2 and 3 show the first two characters
        // of `expert_type_tx` on a yellow or green background, so that text must have at least two
        // characters or `substring` throws.
        switch (expert.getExpert_type()) {
            default:
                zhuanjiaAreaView.setVisibility(View.GONE);
                break;
            case 2:
                zhuanjiaAreaView.setVisibility(View.VISIBLE);
                zhuanjiaAreaView.setBackground(ContextCompat.getDrawable(context, R.drawable.status_background_yellow));
                zhuanjiaAreaView.setText(expert.getExpert_type_tx().substring(0, 2));
                break;
            case 3:
                zhuanjiaAreaView.setVisibility(View.VISIBLE);
                zhuanjiaAreaView.setText(expert.getExpert_type_tx().substring(0, 2));
                zhuanjiaAreaView.setBackground(ContextCompat.getDrawable(context, R.drawable.status_background_green));
                break;
        }

        ((TextView) holder.getView(R.id.zhuanjia_hospital)).setText(expert.getUnit());
        TextView viewInfoTextView = (TextView) holder.getView(R.id.view_info);
        // Both branches set the listener, text color and background. This way, whatever the view
        // showed before is fully overwritten for this expert. With empty info the listener is
        // cleared, so taps do nothing.
        if (!StringUtil.isEmpty(expert.getInfo())) {
            viewInfoTextView.setTextColor(Color.parseColor("#5ad7a7"));
            viewInfoTextView.setBackgroundResource(R.drawable.btn_white_uinpay10dp);
            viewInfoTextView.setOnClickListener(v -> onInfoClick(v));
        } else {
            viewInfoTextView.setOnClickListener(null);
            viewInfoTextView.setTextColor(context.getResources().getColor(R.color.cl_gray_999999));
            viewInfoTextView.setBackgroundResource(R.drawable.btn_gray_uinpay10dp);
        }

    }

    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> payloads) {

    }

    private void onInfoClick(View view) {
        // Stops without opening the dialog when the check for auth code 008002 fails.
        if (!CheckAuthManager.getInstance().checkAuth(
                context,
                AuthCode.AuthCode008002.getCode())) {
            return;
        }
        // The translucent full-screen theme, together with `setCanceledOnTouchOutside(true)`, lets
        // a tap outside the dialog content close it.
        DialogZhuanJia dialogZhuanJia = new DialogZhuanJia(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen,
                expert);
        dialogZhuanJia.setCanceledOnTouchOutside(true);
        dialogZhuanJia.show();
    }
}
