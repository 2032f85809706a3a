/*
 * Builds one tag view per data item for a flow layout of disease tags. getView inflates the tag
 * layout, and bindItemView fills it through the item fields shared between the two calls. Each tag
 * shows the item's name when the item is a BaseAddressBody. Its text colour comes from the
 * constructor's colour resource, or gray when that is 0. The delete icon is kept, with margins
 * around the name, only when the adapter was built with showDeleteIcon true.
 */
package com.solsalor.yunque.activitys.mainpage.patient2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsalor.yunque.entity.transcode.BaseAddressBody;
import com.solsalor.yunque.utils.common.ViewUtil;
import com.solsalor.yunque.view.flowlayout.FlowLayout;
import com.solsalor.yunque.view.flowlayout.FlowTagAdapter;
import com.solsalor.yunque.view.flowlayout.TagFlowLayout;
import com.tencent.qcloud.ugckit.R;

import java.util.List;

public class DiseaseTagAdapter extends FlowTagAdapter {
    private LayoutInflater inflater;
    private Context context;
    private View itemView;
    private TextView nameText;
    private ImageView deleteIcon;
    /**
     * 0 means no colour was given. The boolean constructor never sets it, so adapters built that
     * way always use the gray fallback.
     */
    private int textColorRes = 0;
    /**
     * Left false by the colour constructor, so adapters built that way hide the delete icon on
     * every tag.
     */
    private boolean showDeleteIcon;

    public DiseaseTagAdapter(Context context, List mDatas, int textColorRes) {
        super(mDatas);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.textColorRes = textColorRes;
    }

    public DiseaseTagAdapter(Context context, List mDatas, boolean showDeleteIcon) {
        super(mDatas);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.showDeleteIcon = showDeleteIcon;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        // itemView is overwritten on each call and must be set before bindItemView runs, because
        // that method reads it rather than taking the view as a parameter.
        itemView = inflater.inflate(com.solsalor.yunque.R.layout.tag_flow_layout_disease, parent, false);
        // The position passed on is the layout's own getPos value, not the position argument.
        bindItemView(((TagFlowLayout) parent).getPos(), o);
        return itemView;
    }

    private void bindItemView(int position, Object addressBody) {
        nameText = (TextView) itemView.findViewById(R.id.tv_name);
        deleteIcon = (ImageView) itemView.findViewById(com.solsalor.yunque.R.id.iv_delete);
        // Items that are not BaseAddressBody keep whatever text the inflated layout holds.
        if (addressBody instanceof BaseAddressBody) {
            nameText.setText(((BaseAddressBody) addressBody).getNnnname());
        }
        if (textColorRes != 0)
            nameText.setTextColor(context.getResources().getColor(textColorRes));
        else
            nameText.setTextColor(context.getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_999999));

        if (showDeleteIcon) {
            // The new params copy the name's current layout params and add margins of 5dp left and
            // right and 8dp on top, which leaves room for the delete icon.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(nameText.getLayoutParams());
            params.leftMargin = ViewUtil.dip2px(5.0F);
            params.rightMargin = ViewUtil.dip2px(5.0F);
            params.topMargin = ViewUtil.dip2px(8.0F);
            nameText.setLayoutParams(params);
        } else {
            deleteIcon.setVisibility(View.GONE);
        }
    }
}
