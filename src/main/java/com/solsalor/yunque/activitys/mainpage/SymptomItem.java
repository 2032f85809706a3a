/*
 * Renders one symptomBody as a selectable chip in a grid cell. convert and onItemClick apply the
 * same colour rule: selected gives the blue background with white text and unselected the gray one
 * with dark text. An entity with id -1 instead gets a white background with green text. Clicks go
 * through the SymptomCheckListener set with setListener, whose OnCheckCount can refuse a new
 * selection and whose OnMoreClick handles the id -1 entry. Callers read the result back through
 * isSelected and getSymptom.
 */
package com.solsalor.yunque.activitys.mainpage;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.entity.transcode.yunquegetsymptom.symptomBody;
import com.solsalor.yunque.utils.common.CommonUtils;

import java.util.List;

public class SymptomItem implements MultiItem {

    private Context context;
    private symptomBody symptom;
    /**
     * Starts from symptom.isChecked(); clicks toggle this flag, not the entity, and the colours
     * follow this flag.
     */
    private boolean selected;
    private SymptomCheckListener listener;

    public SymptomItem(Context context, symptomBody symptom) {
        this.context = context;
        this.symptom = symptom;
        this.selected = symptom.isChecked();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_zhenliao_disease;
    }
    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void convert(BaseViewHolder viewHolder) {
        LinearLayout layout = (LinearLayout) viewHolder.getView(R.id.father);
        TextView textView = viewHolder.getTextView(R.id.tv_title);
        //设置文字
        textView.setText(symptom.getName());
        //设置文字颜色
        if (symptom.getId() != -1) {
            if (selected){
                layout.setBackgroundResource(R.drawable.btn_blue_uinpay24dp);
                textView.setTextColor(context.getResources().getColor(R.color.cl_white));
            } else {
                layout.setBackgroundResource(R.drawable.btn_gray_uinpay20dp);
                textView.setTextColor(context.getResources().getColor(R.color.cl_gray_333333));
            }
        } else {
            layout.setBackgroundResource(R.drawable.btn_white_uinpay24dp);
            textView.setTextColor(context.getResources().getColor(R.color.cl_lawn_green));

        }

        // onItemClick recolours these views directly, so the chip changes without a rebind; a
        // later convert redraws from selected and gives the same colours.
        layout.setOnClickListener(v->{
            onItemClick(layout,textView,v);
        });
    }

    @Override
    public void doAreaRefresh(BaseViewHolder viewHolder, List<Object> payLoads) {

    }

    private void onItemClick(LinearLayout layout, TextView textView,  View view ) {
        if (symptom.getId() != -1) {
            // Deselecting always works because the || short-circuits before OnCheckCount is
            // called. A new selection happens only when OnCheckCount returns false; otherwise the
            // limit toast is shown and the flag stays unchanged. setListener must have been called
            // before any click that reaches the listener.
            if (selected || !listener.OnCheckCount()){
                selected=!selected;
                if (selected){
                    layout.setBackgroundResource(R.drawable.btn_blue_uinpay24dp);
                    textView.setTextColor(context.getResources().getColor(R.color.cl_white));
                } else {
                    layout.setBackgroundResource(R.drawable.btn_gray_uinpay20dp);
                    textView.setTextColor(context.getResources().getColor(R.color.cl_gray_333333));
                }
            } else {
                CommonUtils.showToast("最多选择20个病症。");
            }
        } else {
            listener.OnMoreClick();
        }
    }

    /**
     * Returns this so the listener can be chained onto the constructor call.
     */
    public SymptomItem setListener(SymptomCheckListener listener) {
        this.listener = listener;
        return this;
    }


    /**
     * Changes only the flag; the colours follow at the next convert.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public symptomBody getSymptom() {
        return symptom;
    }


    public interface SymptomCheckListener {
        void OnMoreClick();
        boolean OnCheckCount();
    }

}
