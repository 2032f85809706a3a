/*
 * Placeholder row that the fragment adds to a section with no entries. convert shows one of two
 * views depending on hasData. When hasData is true and a listener is present, a tap goes through
 * onItemClick to BuriedAspect, which runs handleClick, and handleClick calls the listener's
 * onActionClick.
 */
package com.solsalor.yunque.activitys.experienceshare;

import android.view.View;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.AbstractExpandableItem2;
import com.solsalor.recycleview.BaseViewHolder2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class ShareNoneContentItem extends AbstractExpandableItem2 {

    private static JoinPoint.StaticPart clickStaticPart = null;
    /**
     * Receives onActionClick. The click is wired only when this is non-null, so handleClick is
     * reached only with a listener present.
     */
    private ShareNoneItemListener listener;
    /**
     * While false, convert shows one view and hides the other, and sets no click handler.
     */
    private boolean hasData = false;

    static {
        initJoinPoints();
    }

    public ShareNoneContentItem() {
        super(2131493947);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ShareNoneContentItem.java", ShareNoneContentItem.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.experienceshare.ShareNoneContentItem",
                        "android.view.View", "v", "", "void"), 38);
    }

    @Override
    public void convert(BaseViewHolder2 helper) {
        if (!hasData) {
            helper.setVisibility(2131298067, View.GONE);
            helper.setVisibility(2131299826, View.VISIBLE);
        } else {
            helper.setVisibility(2131298067, View.VISIBLE);
            helper.setVisibility(2131299826, View.GONE);
            // Without a listener, the action view is shown but this item attaches no click handler
            // to it.
            if (listener != null) {
                helper.findView(2131298067).setOnClickListener((view) -> onItemClick(view));
            }
        }
    }

    // Hands the click to BuriedAspect for tracking; the aspect then runs handleClick.
    private void onItemClick(View view) {
        try {
            // The join point uses this item as both this and target, with the clicked view as its
            // only argument.
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.clickAfter(new ShareNoneContentItemClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable is rethrown as-is through sneakyThrow, not wrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> payLoads) {

    }

    public interface ShareNoneItemListener {
        void onActionClick();
    }

    /**
     * Forwards the tap to the listener that convert required to be non-null before wiring the
     * click.
     */
    static final void handleClick(ShareNoneContentItem _this, View view, JoinPoint joinPoint) {
        _this.listener.onActionClick();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
