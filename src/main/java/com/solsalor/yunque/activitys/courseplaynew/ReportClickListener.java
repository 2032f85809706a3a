/*
 * Handles the report button of one discussion row. onClick wraps the tap in a join point for
 * BuriedAspect, and openReport starts ReportActivity for the post's doctor with category
 * "comment". Each listener keeps the adapter only to reach its context, and the bean whose doctor
 * is reported.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.activitys.living.ReportActivity;
import com.solsalor.yunque.entity.transcode.yunquegetqabychapter.QaPostModelBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReportClickListener implements View.OnClickListener {
    private static final JoinPoint.StaticPart onClickJoinPoint;
    final CourseDiscussAdapter adapter;
    final QaPostModelBean bean;

    // Join point metadata for the tracking aspect.
    static {
        // The join point is recorded under the adapter's file and an inner-class name of the
        // adapter, so tracking groups this click with the adapter.
        Factory factory = new Factory("CourseDiscussAdapter.java", ReportClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.courseplaynew.CourseDiscussAdapter$1", "android.view.View", "v", "", "void"), 42);
    }

    ReportClickListener(final CourseDiscussAdapter adapter, final QaPostModelBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    /**
     * The context comes from the adapter. FLAG_ACTIVITY_NEW_TASK lets the start work when that
     * context is not an activity, and CLEAR_TOP reuses an existing ReportActivity in the task. The
     * doctor id is sent as a string.
     */
    static final void openReport(ReportClickListener listener, View v, JoinPoint joinPoint) {
        Context context = listener.adapter.getAdapterContext();
        context.startActivity(new Intent(context, ReportActivity.class).putExtra("id", "" + listener.bean.getDoctorId()).putExtra("category_id", "comment").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    // Routes the click through BuriedAspect for tracking.
    @Override
    public void onClick(final View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The array order (listener, view, join point) matches openReport's parameters.
            Object[] closureArgs = {this, v, joinPoint};
            aspect.clickAfter(new CourseDiscussClickJoinPoint(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
