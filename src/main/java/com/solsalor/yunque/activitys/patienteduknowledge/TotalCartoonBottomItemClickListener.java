/*
 * Handles clicks on a cartoon row. onClick makes a join point from the static part built once in
 * the static initializer, wraps itself, the view and that join point in an AdClickClosure, and
 * hands the closure to BuriedAspect.clickAfter. onItemClicked copies the row's eduItem fields into
 * a GetPatEduContentBody and opens CartoonWebViewActivity with it. Checked throwables from this
 * path are rethrown unchanged through sneakyRethrow.
 */
package com.solsalor.yunque.activitys.patienteduknowledge;

import android.content.Intent;
import android.view.View;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.bean.healthKnowledge.GetPatEduContentBody;
import com.solsalor.yunque.activitys.webs.CartoonWebViewActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TotalCartoonBottomItemClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * The row whose eduItem and context are read when the click is handled.
     */
    final TotalCartoonBottomItem item;

    TotalCartoonBottomItemClickListener(final TotalCartoonBottomItem item) {
        this.item = item;
    }

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("TotalCartoonBottomItem.java", TotalCartoonBottomItemClickListener.class);
        // Records an onClick method signature taking one View and returning void, and the join
        // points in onClick are made from it.
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.patienteduknowledge.TotalCartoonBottomItem$1", "android.view.View", "v", "", "void"), 61);
    }

    static final void onItemClicked(TotalCartoonBottomItemClickListener listener, View view, JoinPoint joinPoint) {
        // An item without data ignores the click.
        if (listener.item.eduItem != null) {
            GetPatEduContentBody getPatEduContentBody = new GetPatEduContentBody();
            getPatEduContentBody.setHeader_name(listener.item.eduItem.header_name);
            getPatEduContentBody.setShort_url(listener.item.eduItem.short_url);
            getPatEduContentBody.setId(listener.item.eduItem.id);
            getPatEduContentBody.setImage_url(listener.item.eduItem.image_url);
            getPatEduContentBody.setInfo(listener.item.eduItem.info);
            getPatEduContentBody.setLink(listener.item.eduItem.link);
            getPatEduContentBody.setHigh_definition_link(listener.item.eduItem.high_definition_link);
            getPatEduContentBody.setEducation_classify_name(listener.item.eduItem.education_classify_name);
            // Starts the page from the row's context with the body under "patient_edu" and the
            // value 4 under "page_resource".
            listener.item.context.startActivity(new Intent(listener.item.context, CartoonWebViewActivity.class).putExtra("patient_edu", getPatEduContentBody).putExtra("page_resource", 4));
        }
    }

    @Override
    public void onClick(final View view) {
        try {
            // The listener is both this and target, and the view is the argument.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            BuriedAspect.aspectOf().clickAfter(new AdClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables pass through unwrapped, so callers see the original exception type.
            throw sneakyRethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }
}
