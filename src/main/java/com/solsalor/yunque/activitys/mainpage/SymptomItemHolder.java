/*
 * Renders one selectable symptom chip and keeps its selection in the holder's checked field,
 * seeded from the bean. An entry with id -1 is a fixed chip with its own colours that calls
 * OnMoreClick instead of toggling. Taps go to trackClick, which builds a join point from the
 * static part prepared at class load, wraps holder, views and join point in a ZhenliaoClickClosure
 * and hands it to BuriedAspect.clickAfter. That closure's run calls handleItemClick.
 * setSelectionListener has to be called before any tap, because handleItemClick uses the listener
 * without a null check.
 */
package com.solsalor.yunque.activitys.mainpage;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.entity.transcode.yunquegetsymptom.symptomBody;
import com.solsalor.yunque.utils.common.CommonUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class SymptomItemHolder implements ItemEntity {

    /**
     * OnCheckCount answers whether the selection limit is reached: true blocks a new selection,
     * and deselecting never consults it.
     */
    public interface SelectionListener {
        boolean OnCheckCount();

        void OnMoreClick();
    }

    private symptomBody symptom;
    private Context context;
    private boolean checked;
    private SelectionListener listener;

    public symptomBody getSymptom() {
        return symptom;
    }

    public boolean isSelected() {
        return checked;
    }

    public void setSelected(boolean checked) {
        this.checked = checked;
    }

    /**
     * Returns this, so it can be chained onto the constructor.
     */
    public SymptomItemHolder setSelectionListener(SelectionListener listener) {
        this.listener = listener;
        return this;
    }

    public SymptomItemHolder(Context context, symptomBody bean) {
        this.context = context;
        this.symptom = bean;
        // Later toggles change only this field; the bean's isChecked is never written back by this
        // class.
        this.checked = bean.isChecked();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_main_symptom;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        LinearLayout ll_item = holder.findView(R.id.ll_item);
        TextView tv_title = holder.getTextView(com.tencent.liteav.demo.videorecord.R.id.tv_title);
        tv_title.setText(symptom.getName());
        // Colours come from this holder's checked field, which starts from symptom.isChecked()
        // and is toggled by clicks.
        if (symptom.getId()!=-1){
            if (checked) {
                ll_item.setBackgroundResource(R.drawable.corner_120dp_lawn_green);
                tv_title.setTextColor(context.getResources().getColor(R.color.cl_white));
            } else {
                ll_item.setBackgroundResource(R.drawable.corner_120dp_f6f6f6);
                tv_title.setTextColor(context.getResources().getColor(R.color.cl_gray_333333));
            }
        }else{
            // The id -1 entry ignores checked and always uses the outlined style.
            ll_item.setBackgroundResource(R.drawable.corner_120dp_white_bdbdbd);
            tv_title.setTextColor(context.getResources().getColor(R.color.cl_lawn_green));
        }
        // Both views are passed along, so the click handler can restyle them directly without a
        // rebind.
        ll_item.setOnClickListener(v -> trackClick(ll_item, tv_title, v));
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> payload) {

    }

    private static JoinPoint.StaticPart clickPointcut = null;

    static {
        initPointcuts();
    }

    private static void initPointcuts() {
        Factory factory = new Factory("zhenliaoItem.java", SymptomItemHolder.class);
        clickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1002",
                "lambda$convert$0", "com.solsalor.yunque.activitys.mainpage.zhenliaoItem",
                "android.widget.LinearLayout:android.widget.TextView:android.view.View",
                "father:title:v", "", "void"), 72);
    }

    private void trackClick(LinearLayout temp_father, TextView title, View view) {
        try {
            // The join point gets the holder as both this and target, and the three lambda
            // parameters as its arguments.
            JoinPoint point = Factory.makeJP(clickPointcut, this, this, new Object[]{temp_father, title, view});
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order must match the casts in ZhenliaoClickClosure.run: holder, layout, title,
            // view, join point.
            Object[] args = {this, temp_father, title, view, point};
            aspect.clickAfter(new ZhenliaoClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleItemClick(SymptomItemHolder holder, LinearLayout father, TextView title, View view, JoinPoint point) {
        if (holder.symptom.getId() == -1) {
            holder.listener.OnMoreClick();
        } else {
            // Deselecting is always allowed, while selecting is allowed only when OnCheckCount
            // returns false. Example: for an unchecked item, a listener that reports true leaves
            // the item unchanged and shows the toast.
            if (holder.checked || !holder.listener.OnCheckCount()) {
                holder.setSelected(!holder.checked);
                // After the toggle, the styling mirrors convert, so a later rebind shows the same
                // colours.
                if (holder.checked) {
                    father.setBackgroundResource(R.drawable.corner_120dp_lawn_green);
                    title.setTextColor(holder.context.getResources().getColor(R.color.cl_white));
                } else {
                    father.setBackgroundResource(R.drawable.corner_120dp_f6f6f6);
                    title.setTextColor(holder.context.getResources().getColor(R.color.cl_gray_333333));
                }
            } else {
                CommonUtils.showToast("最多选择20个病症。");
            }
        }
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
