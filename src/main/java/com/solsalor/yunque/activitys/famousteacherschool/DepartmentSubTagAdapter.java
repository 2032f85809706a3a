/*
 * Renders one department's sub-tags and keeps selectedItems in step with each bean's selected
 * flag. Index 0 acts as an all entry: tapping it selects or clears everything, and the count
 * checks below turn it on or off as the other entries change. Selection is written to the shared
 * beans, so a later rebind in DepartmentFilterAdapter sees it. Every tap is logged through
 * SaveLogUtil with the position and shortened name.
 */
package com.solsalor.yunque.activitys.famousteacherschool;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torvoza.courseCategory.DepartmentLableBean;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.common.StringUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class DepartmentSubTagAdapter extends TagAdapter<DepartmentLableBean.SubListBean> {
    private List<DepartmentLableBean.SubListBean> subListBeans;
    private List<DepartmentLableBean.SubListBean> selectedItems;
    private Context context;

    public DepartmentSubTagAdapter(List<DepartmentLableBean.SubListBean> subListBeans, Context context) {
        // Initial selection is read from the beans' flags, in list order.
        super(subListBeans);
        this.context = context;
        this.subListBeans = subListBeans;
        selectedItems = new ArrayList<>();
        for (DepartmentLableBean.SubListBean subListBean : subListBeans) {
            if (subListBean.isSelected()) {
                selectedItems.add(subListBean);
            }
        }
        // Every entry except the first ("all") is selected, so mark "all" as selected too
        if (selectedItems.size() == this.subListBeans.size() - 1) {
            // With a single entry that starts unselected, the count 0 equals 1 - 1, so that entry
            // becomes selected here too.
            this.subListBeans.get(0).setSelected(true);
            selectedItems.add(this.subListBeans.get(0));
        }
    }

    @Override
    public View getView(FlowLayout parent, int position, DepartmentLableBean.SubListBean subListBean) {
        // Inflated fresh on each call; text colour and background are both picked from the bean's
        // selected flag.
        View view = LayoutInflater.from(context).inflate(R.layout.item_department_sub_tag, parent, false);
        TextView textView = view.findViewById(R.id.tv_tag);
        textView.setText(subListBean.getName());
        textView.setTextColor(ContextCompat.getColor(context, subListBean.isSelected() ? R.color.cl_white : R.color.cl_676869));
        textView.setBackgroundResource(subListBean.isSelected() ? R.drawable.ic_department_sub_tag_selected : R.drawable.ic_department_sub_tag_unselected);
        return view;
    }

    /**
     * Returns the live list in insertion order, which getSelectedText relies on for the last
     * selected name.
     */
    public List<DepartmentLableBean.SubListBean> getSelectedItems() {
        return selectedItems;
    }

    @Override
    public void onSelected(int position, View view) {
        // The base behaviour runs first, then the tap is logged with item code 003010 and the
        // tapped position.
        super.onSelected(position, view);
        SaveLogUtil.saveLog(DepartmentSubTagAdapter.class.getSimpleName(), "ACTION_CLICK", "",
                MenuCode.MenuCode_005.getCode() + "#003010#" + position + "#" + StringUtil.get15String(subListBeans.get(position).getName()));
        if (position == 0) {
            // With all, A and B all selected, tapping 0 clears every flag and empties the list;
            // otherwise every flag is set and the list holds all entries.
            boolean allSelected = subListBeans.get(0).isSelected();
            for (DepartmentLableBean.SubListBean subListBean : subListBeans) {
                subListBean.setSelected(!allSelected);
            }
            if (allSelected) {
                selectedItems.clear();
            } else {
                selectedItems.clear();
                selectedItems.addAll(subListBeans);
            }
        } else {
            // Toggles only the tapped entry in both the bean flag and the list.
            if (subListBeans.get(position).isSelected()) {
                selectedItems.remove(subListBeans.get(position));
                subListBeans.get(position).setSelected(false);
            } else {
                selectedItems.add(subListBeans.get(position));
                subListBeans.get(position).setSelected(true);
            }
            // Runs after any single toggle. With all, A, B, C and A and B selected, tapping C
            // gives a count of 3, which equals 4 - 1, so all is added and the count becomes 4.
            // Tapping B next gives 3 again, and since all is selected it is removed, leaving A and
            // C.
            if (selectedItems.size() == subListBeans.size() - 1) {
                if (subListBeans.get(0).isSelected()) {
                    subListBeans.get(0).setSelected(false);
                    selectedItems.remove(subListBeans.get(0));
                } else {
                    subListBeans.get(0).setSelected(true);
                    selectedItems.add(subListBeans.get(0));
                }
            }
        }
    }
}
