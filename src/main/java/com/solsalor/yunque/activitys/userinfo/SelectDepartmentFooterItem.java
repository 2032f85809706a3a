/*
 * Header and footer binding for a department list built on HomeLoadMoreView: the header shows the
 * organization's name, and the footer layout gets a click listener. A footer tap goes to
 * onFootClick, which wraps item, view and join point in a SelectDepartmentFootClickClosure for
 * BuriedAspect.clickAfter. That closure calls handleFootClick, which invokes FooterClickListener
 * if one is set.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;
import android.widget.RelativeLayout;

import com.torvoza.getorganizationlist.OrganizationBean;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.HomeLoadMoreView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SelectDepartmentFooterItem extends HomeLoadMoreView {

    private static JoinPoint.StaticPart footClickStaticPart = null;

    interface FooterClickListener{
        void onClick();
    }

    /**
     * Public and nullable; handleFootClick skips the callback when it is null.
     */
    public FooterClickListener listener;

    private OrganizationBean organization;

    static {
        ajc$preClinit();
    }

    public SelectDepartmentFooterItem(OrganizationBean organization ){
        this.organization = organization;
    }

    // 点击经 BuriedAspect 埋点后再执行 handleFootClick
    private void onFootClick(View view){
        try {
            JoinPoint joinPoint = Factory.makeJP(footClickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The state order is item, view, join point; SelectDepartmentFootClickClosure casts by
            // these indices.
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new SelectDepartmentFootClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleFootClick(SelectDepartmentFooterItem item, View view, JoinPoint joinPoint) {
        FooterClickListener listener = item.listener;
        if(listener != null){
            listener.onClick();
        }
    }

    /**
     * Fills footClickStaticPart when the class loads, so that onFootClick can build its join
     * point; the signature strings are passed as given.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("SelectDepartmentAdater.java", SelectDepartmentFooterItem.class);
        footClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convertFoot$0", "com.solsalor.yunque.activitys.userinfo.SelectDepartmentAdater",
                        "android.view.View", "v", "", "void"), 29);
    }

    /**
     * Unlike the row items' setters, this one returns nothing, so it cannot be chained.
     */
    public void setFootListener(FooterClickListener listener){
        this.listener = listener;
    }

    @Override
    public void convertFoot(BaseViewHolder2 holder, int position, int layoutRes) {
        // The base footer binding runs first, then the listener is attached to the found layout on
        // every bind.
        super.convertFoot(holder, position, layoutRes);
        RelativeLayout layout = (RelativeLayout) holder.findView(2131298860);
        layout.setOnClickListener((v) -> onFootClick(v));
    }

    @Override
    public void convertHead(BaseViewHolder2 holder, int position, int layoutRes) {
        super.convertHead(holder, position, layoutRes);
        // Reads organization here, so the organization passed to the constructor must be non-null
        // by the time the header is bound.
        holder.setText(2131300038, organization.getName());
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the Throwable, checked or not, be thrown unchanged without a throws
        // clause.
        throw (T) thrown;
    }

}
