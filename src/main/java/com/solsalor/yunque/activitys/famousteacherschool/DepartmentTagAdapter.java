/*
 * Backs a FlowLayout of department tags whose first entry works as a select-all tag. Each
 * SubListBean carries its own selected flag, and selectedItems mirrors those flags. The
 * constructor seeds the list from the beans, onSelected updates flags and list together, and
 * createTagView colours each tag from its flag.
 */
package com.solsalor.yunque.activitys.famousteacherschool;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torvoza.courseCategory.DepartmentLableBean.SubListBean;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.yunque.R;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.common.StringUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class DepartmentTagAdapter extends TagAdapter<SubListBean> {

    private Context context;

    /**
     * Same list handed to the superclass; index 0 is the select-all tag.
     */
    private List<SubListBean> items;
    /**
     * 选中item的集合
     */
    private List<SubListBean> selectedItems;

    public DepartmentTagAdapter(List<SubListBean> datas, Context context) {
        super(datas);
        this.context = context;

        items = datas;
        selectedItems = new ArrayList<>();

        // Copies the beans already flagged as selected.
        for (SubListBean bean : items) {
            if (bean.isSelected()) {
                selectedItems.add(bean);
            }
        }
        //小标题长度与标签总长度匹配时，大标签即全不选又全选
        //当小标签不为"全部"而且大标签为全选时处理大标签
        if(selectedItems.size() == items.size()-1){
            items.get(0).setSelected(true);
            selectedItems.add(items.get(0));
        }
    }

    @Override
    public View getView(FlowLayout parent, int position, SubListBean item) {
        return createTagView(parent, position, item);
    }

    public View createTagView(FlowLayout parent, int position, SubListBean s) {
        // attachToRoot is false, so FlowLayout adds the returned view itself.
        View tagView = LayoutInflater.from(context).inflate(R.layout.item_department_lable_subtitle, parent, false);
        TextView tvTag = tagView.findViewById(R.id.sub_title);
        tvTag.setText(s.getName());
        tvTag.setTextColor(ContextCompat.getColor(context, s.isSelected() ? R.color.cl_white : R.color.cl_676869));
        tvTag.setBackgroundResource(s.isSelected() ? R.drawable.bg_departmentlable_select : R.drawable.bg_departmentlable_unselect);

        return tagView;
    }

    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);


        // Logs the click as the menu code, a fixed code, the position and the shortened tag name,
        // joined by '#'.
        SaveLogUtil.saveLog(getClass().getSimpleName(), "ACTION_CLICK", "",MenuCode.MenuCode_005.getCode()+"#003010#"+position+"#"+StringUtil.get15String(items.get(position).getName()));


        if (position == 0) {
            //选中/取消选中第一个标签及整个集合
            boolean isSelected = items.get(0).isSelected();
            for (SubListBean bean : items){
                bean.setSelected(!isSelected);
            }
            // The list ends either empty or holding every bean, matching the flags just set.
            if (isSelected) {
                selectedItems.clear();
            } else {
                selectedItems.clear();
                selectedItems.addAll(items);
            }
        } else {
            if(items.get(position).isSelected()){
                selectedItems.remove(items.get(position));
                items.get(position).setSelected(false);
            }else {
                selectedItems.add(items.get(position));
                items.get(position).setSelected(true);
            }
            //小标题长度与标签总长度匹配时，大标签即全不选又全选
            //当小标签不为"全部"而且大标签为全选时处理大标签
            if(selectedItems.size() == items.size()-1){
                if(items.get(0).isSelected()){ //如果第一个标签被标为选中状态时，需处理集合
                    items.get(0).setSelected(false);
                    selectedItems.remove(items.get(0));
                }else { //如果第一个标签为未选中状态时（标签为小标签触发改变全选标签数据），需处理集合和标签的状态
                    items.get(0).setSelected(true);
                    selectedItems.add(items.get(0));
                }
            }
         }
    }

    /**
     * Returns the adapter's own list, which later onSelected calls keep changing.
     */
    public List<SubListBean> getSelectedItems() {
        return selectedItems;
    }
}
