/*
 * Each row is a department with a title, a summary of the chosen sub-tags and a TagFlowLayout of
 * sub-tags shown only while the department is expanded. Expansion lives in the bean's expand flag
 * and sub-tag selection in the sub beans, so a rebind restores both. convert creates a fresh
 * DepartmentSubTagAdapter for every bind. A header click goes through BuriedAspect.clickAfter with
 * a DepartmentFilterClickClosure whose run calls toggleExpand.
 */
package com.solsalor.yunque.activitys.famousteacherschool;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvoza.courseCategory.DepartmentLableBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.autobi.BuriedAspect;
import com.tencent.liteav.demo.videorecord.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class DepartmentFilterAdapter extends BaseQuickAdapter<DepartmentLableBean, BaseViewHolder> {
    /**
     * Descriptor for convert executions, set by the static initializer.
     */
    private static JoinPoint.StaticPart convertJoinPoint = null;
    /**
     * Descriptor for the header-click lambda, used when each click's join point is built.
     */
    private static JoinPoint.StaticPart expandClickJoinPoint = null;

    static {
        ajc$preClinit();
    }

    public DepartmentFilterAdapter(@Nullable List<DepartmentLableBean> data) {
        super(R.layout.item_department_filter, data);
    }

    // Join point metadata used by the buried-point aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("DepartmentFilterAdapter.java", DepartmentFilterAdapter.class);
        convertJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "convert", "com.solsalor.yunque.activitys.famousteacherschool.DepartmentFilterAdapter",
                        "com.chad.library.adapter.base.BaseViewHolder:com.torvoza.courseCategory.DepartmentLableBean",
                        "helper:item", "", "void"), 23);
        // Describes the header-click body with its four captured values (bean, summary view, flow
        // layout, clicked view) as parameters.
        expandClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda$convert$1",
                        "com.solsalor.yunque.activitys.famousteacherschool.DepartmentFilterAdapter",
                        "com.torvoza.courseCategory.DepartmentLableBean:android.widget.TextView:com.zhy.view.flowlayout.TagFlowLayout:android.view.View",
                        "item:mTvSelectedDepartment:tagFlowLayout:v", "", "void"), 38);
    }

    // Expand/collapse body of the header click, invoked through the click aspect
    static final void toggleExpand(DepartmentLableBean item, TextView mTvSelectedDepartment, TagFlowLayout tagFlowLayout, View v, JoinPoint joinPoint) {
        // The flag is flipped first and then read back, so the arrow and the flow layout both
        // follow the new state; a collapsed row gets the fold arrow and becomes VISIBLE.
        item.setExpand(!item.isExpand());
        mTvSelectedDepartment.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.isExpand() ? R.drawable.ic_label_small_arrow_fold : R.drawable.ic_label_small_arrow_unfold, 0);
        tagFlowLayout.setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartmentLableBean item) {
        JoinPoint joinPoint = Factory.makeJP(convertJoinPoint, this, this, helper, item);
        try {
            helper.setText(R.id.tv_title, item.getName());

            TagFlowLayout tagFlowLayout = helper.getView(R.id.tl_sub_labels);
            // Visibility comes from the bean, so a rebound row shows this department's expansion
            // and not the previous one.
            tagFlowLayout.setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);
            // A new adapter per bind, seeded from the bean's sub list; its constructor can mark
            // entry 0 selected.
            DepartmentSubTagAdapter departmentSubTagAdapter = new DepartmentSubTagAdapter(item.getSubList(), mContext);
            tagFlowLayout.setAdapter(departmentSubTagAdapter);

            TextView mTvSelectedDepartment = helper.getView(R.id.tv_department_selected);
            tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
                // notifyDataChanged rebuilds the tag views through getView, so their colours
                // follow the updated selected flags before the summary is recomputed.
                departmentSubTagAdapter.notifyDataChanged();
                // 标题显示设置
                mTvSelectedDepartment.setText(getSelectedText(departmentSubTagAdapter, item));
                return true;
            });

            mTvSelectedDepartment.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.isExpand() ? R.drawable.ic_label_small_arrow_fold : R.drawable.ic_label_small_arrow_unfold, 0);
            // Initial summary for this bind, using the same rules as after a tag click.
            mTvSelectedDepartment.setText(getSelectedText(departmentSubTagAdapter, item));
            ConstraintLayout clDepartmentFilter = helper.getView(R.id.cl_department_filter);
            clDepartmentFilter.setOnClickListener(v -> {
                try {
                    // This and target are null and the four captured values are the arguments; the
                    // same values plus this join point go into state in the order
                    // DepartmentFilterClickClosure casts them.
                    JoinPoint clickJoinPoint = Factory.makeJP(expandClickJoinPoint, null, null,
                            new Object[]{item, mTvSelectedDepartment, tagFlowLayout, v});
                    BuriedAspect aspect = BuriedAspect.aspectOf();
                    Object[] state = {item, mTvSelectedDepartment, tagFlowLayout, v, clickJoinPoint};
                    // The closure carries the toggle, so expansion changes only if the aspect runs
                    // it.
                    aspect.clickAfter(new DepartmentFilterClickClosure(state).linkClosureAndJoinPoint(65536));
                } catch (Throwable throwable) {
                    // Any throwable, checked or not, is rethrown unchanged instead of being
                    // wrapped.
                    throw sneakyThrow(throwable);
                }
            });
        } finally {
            BuriedAspect.aspectOf().convertAfter(joinPoint);
        }

    }

    /**
     * Summary rules: none selected gives an empty string, one gives its name, and a count equal to
     * the full sub list gives the all-prefix with the department name. Otherwise it is the last
     * selected name plus /..., so with entries all, A, B, C, selecting A then C shows C/....
     */
    private String getSelectedText(DepartmentSubTagAdapter departmentSubTagAdapter, DepartmentLableBean item) {
        int selectedSubSize = departmentSubTagAdapter.getSelectedItems().size();
        if (selectedSubSize > 0) {
            if (selectedSubSize == 1) {
                return departmentSubTagAdapter.getSelectedItems().get(0).getName();
            }
            // The full count includes entry 0, which DepartmentSubTagAdapter adds once every other
            // entry is selected; selecting A, B and C therefore reaches 4 of 4.
            if (selectedSubSize == item.getSubList().size()) {
                return "全部" + item.getName();
            }
            return departmentSubTagAdapter.getSelectedItems().get(selectedSubSize - 1).getName() + "/...";
        }
        return "";
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }

}
