/*
 * Renders one department row in a recycler list, marks it selected when its id equals the stored
 * selected id, and routes taps through BuriedAspect before notifying a listener. convert binds the
 * name, colour and check icon and installs a click handler; a tap builds a join point, packs the
 * item, view and join point into a ChildDepartmentItemInvoker and hands it to the aspect's
 * clickAfter, and that invoker's run calls dispatchClick. Callers configure the item with the
 * chaining setters setSelectedId and setListener before it is bound.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torvoza.getdepartments.DepartmentBean;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.RecyclerItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class ChildDepartmentItem implements RecyclerItem {

    /**
     * Describes the join point for the click lambda; the static block sets it once, so every tap
     * reuses it instead of rebuilding the signature.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;

    private DepartmentBean department;
    private long selectedId;
    private Context context;

    /**
     * Receives the tapped department; while it is null, taps still pass through the aspect but
     * dispatchClick notifies nobody.
     */
    public DepartmentSelectListener listener;

    static {
        // Must complete before any tap, because onAreaClick passes clickStaticPart to
        // Factory.makeJP.
        initJoinPoints();
    }

    public ChildDepartmentItem(Context context, DepartmentBean department) {
        this.context = context;
        this.department = department;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ChildDepartmentItem.java", ChildDepartmentItem.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.userinfo.ChildDepartmentItem",
                "android.view.View", "v", "", "void"), 56);
    }

    @Override
    public int getLayoutRes() {
        return 2131493436;
    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder2 baseViewHolder2) {

        TextView textView = baseViewHolder2.findView(2131299783);
        textView.setText(department.getName());

        RelativeLayout area = baseViewHolder2.findView(2131298854);
        ImageView ivRight = baseViewHolder2.findView(R.id.iv_right_3);

        // Until setSelectedId is called, selectedId is 0, so only a department with id 0 shows as
        // selected; with selectedId 12, the row whose id is 12 gets the highlight colour and a
        // visible icon.
        if (department.getId() == this.selectedId)
        {
            textView.setTextColor(ContextCompat.getColor(context, R.color.cl_449284));
            ivRight.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(ContextCompat.getColor(context, com.tencent.qcloud.ugckit.R.color.cl_gray_666666));
            // INVISIBLE rather than GONE keeps the icon's space, so selected and unselected rows
            // keep the same layout.
            ivRight.setVisibility(View.INVISIBLE);
        }

        // Set on every bind, replacing any listener a recycled view holder still carries; the
        // lambda captures this item, so the row reports the department it currently shows.
        area.setOnClickListener(v -> onAreaClick(v));
    }

    // Hands the click to BuriedAspect, which runs dispatchClick through the closure.
    private void onAreaClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            // The invoker's run casts the state back as item, view, join point, so this array must
            // keep that order.
            aspect.clickAfter(new ChildDepartmentItemInvoker(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable, checked or not, reaches the click caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the listener at tap time, so a listener set after binding still receives the click;
     * the view and join point are not used.
     */
    static final void dispatchClick(ChildDepartmentItem item, View view, JoinPoint joinPoint) {
        DepartmentSelectListener listener = item.listener;
        if (listener != null) {
            listener.onDepartmentSelected(item.department);
        }
    }

    public ChildDepartmentItem setSelectedId(long selectedId) {
        this.selectedId = selectedId;
        return this;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 baseViewHolder2, List<Object> list) {

    }

    public ChildDepartmentItem setListener(DepartmentSelectListener listener) {
        this.listener = listener;
        return this;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    interface DepartmentSelectListener {
        void onDepartmentSelected(DepartmentBean department);
    }
}
