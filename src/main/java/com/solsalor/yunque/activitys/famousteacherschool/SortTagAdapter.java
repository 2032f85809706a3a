/*
 * Builds the sort-tag views for a FlowLayout sorting bar from a list of ButtonListBean entries.
 * Each call inflates a fresh item and styles it from the bean's select and direction flags. The
 * first three positions also get a click-tracking tag string.
 */
package com.solsalor.yunque.activitys.famousteacherschool;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvoza.courseCategory.DiseaseBaseInfoBean;
import com.solsalor.yunque.R;
import com.solsalor.yunque.global.logs.MenuCode;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class SortTagAdapter extends TagAdapter<DiseaseBaseInfoBean.ButtonListBean>{

    private Context context;

    public SortTagAdapter(Context context, List<DiseaseBaseInfoBean.ButtonListBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, DiseaseBaseInfoBean.ButtonListBean s) {
        // Delegates to getTagView; FlowLayout requests a view for each position in the data list.
        return getTagView(parent, position, s);
    }

    private View getTagView(FlowLayout parent, int position, DiseaseBaseInfoBean.ButtonListBean s) {
        // Passing false with the parent applies its layout params without attaching the view;
        // TagAdapter's layout adds it.
        View item = LayoutInflater.from(context).inflate(R.layout.item_sort_tag, parent, false);
        TextView tvSortName = (TextView) item.findViewById(R.id.tv_sort_name);
        LinearLayout llBtnSort = (LinearLayout) item.findViewById(R.id.btn_sort);
        ImageView ivSortDirection = (ImageView) item.findViewById(R.id.iv_sort_direction);
        tvSortName.setText(s.getName());
        tvSortName.setTextColor(ContextCompat.getColor(context, s.isSelect()?R.color.cl_449284:R.color.cl_676869));
        llBtnSort.setBackgroundResource(s.isSelect()?R.drawable.bg_course_sort_select:R.drawable.bg_course_sort_unselect);
        // Position 0 never shows a direction arrow, while every later position does.
        ivSortDirection.setVisibility(position == 0?View.GONE:View.VISIBLE);
        int temp = s.isUpDirection() ? R.drawable.ic_sort_up : R.drawable.ic_sort_down;
        // The up or down arrow only appears on the selected tag; unselected tags show the neutral
        // icon whatever their direction flag is.
        ivSortDirection.setImageResource(s.isSelect() ? temp : R.drawable.ic_sort_unselect);
        // 添加点击埋点
        switch (position) {
            case 0:
                // The tag string is the menu code followed by a per-position code; for example,
                // position 1 yields the menu code plus #003007#0#.
                item.setTag(MenuCode.MenuCode_004.getCode()+"#003006#0#");
                break;
            case 1:
                item.setTag(MenuCode.MenuCode_004.getCode()+"#003007#0#");
                break;
            case 2:
                item.setTag(MenuCode.MenuCode_004.getCode()+"#003008#0#");
                break;
            // Positions beyond 2 get no tracking tag.
            default:
                break;
        }
        return item;
    }
}
