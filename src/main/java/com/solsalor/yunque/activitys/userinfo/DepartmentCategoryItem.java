/*
 * Renders one department category as a row in a recycler list and reports taps on it. convert sets
 * the row's text to the category's value, colors it white when selected and gray otherwise, and
 * routes clicks through onItemClicked. onItemClicked builds a join point from the static part made
 * once in the class initializer. It packs this item, the view and the join point into a
 * DepartmentCategoryClickClosure and passes it to BuriedAspect's clickAfter. Within this code,
 * only that closure's run calls notifyListener, which hands the category to the listener.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.torvoza.getdepartmentcategory.DepartmentCategoryBean;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * @ClassName DepartmentCategoryItem
 */
public class DepartmentCategoryItem implements ItemEntity {

    private Context context;
    private DepartmentCategoryBean category;
    private boolean selected;
    public CategoryClickListener listener;

    public DepartmentCategoryItem(Context context, DepartmentCategoryBean category) {
        this.context = context;
        this.category = category;
    }

    @Override
    public void convert(BaseViewHolder2 baseViewHolder2) {
        baseViewHolder2.setText(R.id.tv_department_category_name, category.getValue());
        LinearLayout container = (LinearLayout) baseViewHolder2.findView(R.id.ll_department_category);
        // selected is read only here, so a change made through setSelected shows on the next bind
        // of the row.
        if (selected) {
            container.setBackgroundColor(ContextCompat.getColor(context, R.color.cl_white));
        } else {
            container.setBackgroundColor(ContextCompat.getColor(context, R.color.cl_gray_F5F6F6));
        }
        container.setOnClickListener(v -> {
            onItemClicked(v);
        });
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 baseViewHolder2, List<Object> list) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.adapter_parent_item;
    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    // ---------------------------------  埋点
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("DepartmentCategoryItem.java", DepartmentCategoryItem.class);
        // The static part describes the click lambda's method. Every tap reuses it, so it must
        // exist before any click, which the static initializer ensures.
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.userinfo.DepartmentCategoryItem",
                        "android.view.View", "v", "", "void"), 49);
    }

    private void onItemClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            aspect.clickAfter(new DepartmentCategoryClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    static final void notifyListener(DepartmentCategoryItem adapter, View view, JoinPoint joinPoint) {
        // With no listener set, the tap still reaches the aspect but nothing else happens.
        if (adapter.listener != null) {
            adapter.listener.onCategoryClick(adapter.category);
        }
    }

    /**
     * Throws any Throwable unchanged, checked ones included, because the cast to T is erased at
     * runtime. It never returns; the RuntimeException return type only lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // ---------------------------------

    public DepartmentCategoryBean getCategory() {
        return category;
    }

    public DepartmentCategoryItem setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    /**
     * 接口回调
     */
    public DepartmentCategoryItem setListener(CategoryClickListener listener) {
        this.listener = listener;
        return this;
    }

    interface CategoryClickListener {
        void onCategoryClick(DepartmentCategoryBean category);
    }
}
