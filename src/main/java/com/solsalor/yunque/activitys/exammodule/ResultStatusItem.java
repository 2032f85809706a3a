/*
 * Binds a read-only option row for showing results. The constructor splits the option text on
 * "<img>" into a label and an optional image URL. convert sets the text, shows or hides the image,
 * and picks the icon and text colour from status. No click listeners are attached, so the row only
 * changes when it is bound again.
 */
package com.solsalor.yunque.activitys.exammodule;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.RecyclerItem;
import com.tencent.qcloud.ugckit.R;

import java.util.List;

public class ResultStatusItem implements RecyclerItem {

    private Context context;
    private String title;
    private String[] part;
    private int status;  //2 选中，3 错误，其他 未选中
    private int subStatus; //选中时为 2 显示多选图标

    public ResultStatusItem(Context context, String optionNum, String optionTxt, int status, int subStatus, int imgType) {
        this.context = context;
        this.title = optionNum;
        // Text that has no tag, or nothing after it, splits to one element, so convert hides the
        // image view.
        part = optionTxt.split("<img>");
        this.status = status;
        this.subStatus = subStatus;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_test_body_danxuan;
    }

    @Override
    public void convert(BaseViewHolder2 helper) {
        TextView textView = helper.getTextView(R.id.tv_item_test_danxuan_text);
        ImageView imageView = helper.findView(R.id.iv_selected);
        // There is no space after the dot here, so the row reads for example "A.text".
        textView.setText(title + "." + part[0]);
        if (part.length >= 2) {
            helper.getImageView(R.id.iv_test_body_item).setVisibility(View.VISIBLE);
            GlideImageLoader.displayImage(context, part[1], helper.getImageView(R.id.iv_test_body_item));
        } else {
            helper.getImageView(R.id.iv_test_body_item).setVisibility(View.GONE);
        }
        // Status 1 and any value other than 2 or 3 give the same unselected icon and grey text.
        // For status 2, a subStatus of 2 picks the multi-choice tick and any other value the
        // single tick, both in green8. Status 3 shows the error icon in the cl_F86C6C colour.
        switch (status) {
            case 1:
                imageView.setImageResource(R.mipmap.icon_unselected);
                textView.setTextColor(context.getResources().getColor(R.color.cl_gray_666666));
                break;
            case 2:
                if (subStatus == 2) {
                    imageView.setImageResource(R.mipmap.icon_select_multi);
                } else {
                    imageView.setImageResource(R.mipmap.icon_selected);
                }
                textView.setTextColor(context.getResources().getColor(com.netease.nim.uikit.R.color.green8));
                break;
            case 3:
                imageView.setImageResource(R.mipmap.icon_error);
                textView.setTextColor(context.getResources().getColor(com.netease.nim.uikit.R.color.cl_F86C6C));
                break;
            default:
                imageView.setImageResource(R.mipmap.icon_unselected);
                textView.setTextColor(context.getResources().getColor(R.color.cl_gray_666666));
                break;
        }
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 helper, List<Object> payloads) {

    }

    @Override
    public int getSpanSize() {
        return 0;
    }
}
