/*
 * Turns each disease button bean into a tag view for a FlowLayout and styles it from the bean's
 * selection state. Selected tags get the cl_449284 text color, the shape_white5_girl background
 * and an up or down arrow chosen by isUpDirection. Unselected tags get cl_676869 text, the plain
 * shape_white5 background and the neutral icon. The first tag never shows an icon, and only the
 * first three positions get a tracking tag built from MenuCode_004's code plus a fixed suffix.
 */
package com.solsalor.yunque.activitys.famousteacherschool;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torvoza.courseCategory.DiseaseBaseInfoBean;
import com.netease.nim.uikit.R;
import com.solsalor.yunque.global.logs.MenuCode;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class DiseaseButtonAdapter extends TagAdapter<DiseaseBaseInfoBean.ButtonListBean> {
    private Context context;

    public DiseaseButtonAdapter(Context context,List<DiseaseBaseInfoBean.ButtonListBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, DiseaseBaseInfoBean.ButtonListBean o) {

        LayoutInflater mInflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false so the FlowLayout adds the view itself; a new view is
        // inflated for every position.
        View tv = mInflater.inflate(R.layout.tag_all_disease,
                parent, false);
        TextView tvStr = (TextView) tv.findViewById(R.id.tv_type);
        LinearLayout ll = (LinearLayout) tv.findViewById(R.id.ll_type);
        ImageView img = (ImageView) tv.findViewById(R.id.iv_type);
        tvStr.setText(o.getName());
        if (o.isSelect()){
            tvStr.setTextColor(ContextCompat.getColor(context,R.color.cl_449284));
        }else {
            tvStr.setTextColor(ContextCompat.getColor(context,R.color.cl_676869));
        }
        ll.setBackgroundResource(o.isSelect()?R.drawable.shape_white5_girl:R.drawable.shape_white5);
        img.setVisibility(position == 0?View.GONE:View.VISIBLE);
        // The nested ternary checks selection first, so isUpDirection only matters for a selected
        // tag.
        img.setImageResource(o.isSelect()?o.isUpDirection()?R.drawable.icon_all_disease_up:R.drawable.icon_all_disease_down:R.drawable.icon_all_disease_nomal);
        // Positions past 2 fall through the switch and keep the inflated view's tag unset.
        switch (position){
            case 0:
                tv.setTag(MenuCode.MenuCode_004.getCode()+"#003006#0#");
                break;
            case 1:
                tv.setTag(MenuCode.MenuCode_004.getCode()+"#003007#0#");
                break;
            case 2:
                tv.setTag(MenuCode.MenuCode_004.getCode()+"#003008#0#");
                break;

        }
        return tv;
    }
}
