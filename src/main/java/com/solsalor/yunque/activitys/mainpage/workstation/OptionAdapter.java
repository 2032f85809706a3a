/*
 * Fills one list row for each OptionsListBean.Options entry, picking between an option row and a
 * section header by its layout type. Option rows show a count badge, an icon chosen from a remote
 * URL, a local image id or a default drawable, and a red dot for one option code driven by a
 * stored preference. Header rows only set the name and hide the section view on the first
 * position.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.torvoza.hospital.OptionsListBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.yunque.R;

public class OptionAdapter extends BaseMultiItemQuickAdapter<OptionsListBean.Options, BaseViewHolder> {

    protected OptionAdapter() {
        // Passing null starts the adapter with no data; rows arrive later through the adapter's
        // data-setting calls.
        super(null);

    }

    @Override
    protected void convert(BaseViewHolder helper, OptionsListBean.Options item) {
        // Layout type 0 is an option row; any other value is treated as a section header.
        if (item.getLayoutType() == 0) {
            ImageView img_right = (ImageView) helper.getView(R.id.img_right);
            ImageView img_option = (ImageView) helper.getView(R.id.img_option);
            helper.setText(R.id.text_option_right, item.getName());
            if (item.getData() != null) {
                int count = item.getData().getCount();
                // The badge text is capped at two digits, e.g. a count of 150 shows "99" while a
                // count of 7 shows "7".
                String text = String.valueOf(Math.min(99, count));
                // setGone shows the badge only when count > 0, so a zero or negative count hides
                // it even though text is still set.
                helper.setGone(R.id.text_tips, count > 0).setText(R.id.text_tips, text);
            } else {
                helper.setGone(R.id.text_tips, false);
            }
            // The remote icon URL wins over the local image id; with neither, the default module
            // icon is used.
            if (item.getData() != null && !TextUtils.isEmpty(item.getData().getIconUrl())) {
                GlideImageLoader.displayImage(mContext, item.getData().getIconUrl(), item.getImageid(), img_option);
            } else if (item.getImageid() > 0) {
                GlideImageLoader.displayImage(mContext, item.getImageid(), img_option);
            } else {
                GlideImageLoader.displayImage(mContext, R.drawable.icon_module_default, img_option);
            }
            // Only the option with code "B004" can show the dot, and only while the "msg_push_new"
            // preference is true.
            if ("B004".equals(item.getCode())) {
                boolean shouldShowPoint = PreferenceManager.getBoolean("msg_push_new");
                if (shouldShowPoint) {
                    img_right.setVisibility(View.VISIBLE);
                } else {
                    img_right.setVisibility(View.GONE);
                }
            } else {
                img_right.setVisibility(View.GONE);
            }
        } else {
            // The section view is hidden at adapter position 0 and shown on every later header.
            helper.setText(R.id.text_option_right, item.getName()).setGone(R.id.text_section, helper.getAdapterPosition() != 0);
        }
    }


}
