/*
 * A selectable department row for a list adapter: convert fills the title, shows green text and a
 * visible check when the department id equals the id given to setDepartmentId, and attaches a
 * click listener to the row layout. A tap goes to onItemClick, which builds an AspectJ join point
 * and passes a DepartmentItemClickClosure to BuriedAspect.clickAfter. That closure calls
 * handleItemClick, which reports the department to the listener if one is set. itemClickStaticPart
 * is filled by the static initializer when the class loads, before any click can use it.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torvoza.getlocaldepartment.LocalDepartmentBean;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class DepartmentItem implements ItemEntity {

    /**
     * Describes the click join point; set once at class load and shared by every DepartmentItem.
     */
    private static JoinPoint.StaticPart itemClickStaticPart = null;

    interface DepartmentSelectListener{
        void onDepartmentSelected(LocalDepartmentBean bean);
    }

    private LocalDepartmentBean department;
    private Context context;
    /**
     * Public and nullable; handleItemClick skips the callback when it is null.
     */
    public DepartmentSelectListener listener;
    /**
     * Id of the chosen department, compared on each bind; it stays 0 until setDepartmentId is
     * called, so a department whose id is 0 also matches by default.
     */
    private int departmentId;

    static {
        ajc$preClinit();
    }

    public DepartmentItem(Context context, LocalDepartmentBean department){
        this.context = context;
        this.department = department;
    }

    /**
     * Builds the static join-point description, a method-execution signature for a void lambda
     * taking one View named v; the signature strings are passed as given.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DepartmentItem.java", DepartmentItem.class);
        itemClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.userinfo.DepartmentItem",
                        "android.view.View", "v", "", "void"), 56);
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        TextView titleView = (TextView) holder.findView(R.id.tv_title);
        ImageView ivSelect = (ImageView) holder.findView(R.id.iv_select);
        RelativeLayout layout = (RelativeLayout) holder.findView(R.id.rl_item_layout);
        // Selection is worked out again on each bind. With departmentId 7 and a department id of
        // 7, the text is green and the check is visible; any other id gives gray text and an
        // INVISIBLE check, which still takes up layout space.
        if(departmentId == department.getDepartmentId()){
            titleView.setTextColor(ContextCompat.getColor(context, R.color.green13));
            ivSelect.setVisibility(View.VISIBLE);
        }else {
            titleView.setTextColor(ContextCompat.getColor(context, com.tencent.qcloud.ugckit.R.color.cl_gray_666666));
            ivSelect.setVisibility(View.INVISIBLE);
        }
        titleView.setText(department.getName());
        // The listener is reset on every bind, so a recycled view always reports the item that was
        // bound last.
        layout.setOnClickListener((v) -> onItemClick(v));
    }

    // 点击经 BuriedAspect 埋点后再执行 handleItemClick
    private void onItemClick(View view) {
        // The state array holds item, view and join point in that order, and the closure casts by
        // these indices; handleItemClick is reached through the closure's run, and the closure is
        // given to clickAfter.
        try {
            JoinPoint joinPoint = Factory.makeJP(itemClickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new DepartmentItemClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns, so this throw only exists to satisfy Java's reachability
            // rules; the original Throwable, checked or not, is what actually propagates.
            throw rethrow(throwable);
        }
    }

    /**
     * Static so that the closure can call it with the item it unpacks from its state array; with
     * no listener the tap does nothing.
     */
    static final void handleItemClick(DepartmentItem item, View view, JoinPoint joinPoint) {
        DepartmentSelectListener listener = item.listener;
        if (listener != null) {
            listener.onDepartmentSelected(item.department);
        }
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> payloads) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.department_item;
    }

    @Override
    public int getSpanSize() {
        return 0;
    }


    /**
     * Returns this so the setters chain after the constructor, e.g. new DepartmentItem(ctx,
     * bean).setDepartmentId(id).setListener(l).
     */
    public DepartmentItem setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
        return this;
    }

    public DepartmentItem setListener(DepartmentSelectListener listener) {
        this.listener = listener;
        return this;
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the Throwable is thrown unchanged without a
        // throws clause for checked types.
        throw (T) thrown;
    }
}
