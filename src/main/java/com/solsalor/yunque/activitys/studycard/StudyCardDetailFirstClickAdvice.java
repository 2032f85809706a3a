/*
 * An AroundClosure whose run ignores its argument and reads the constructor's state instead:
 * element 0 is the activity, 1 the clicked view and 2 the join point, and it calls onPayClick.
 */
package com.solsalor.yunque.activitys.studycard;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

// 将埋点切面的点击转发给 StudyCardDetailActivity
public class StudyCardDetailFirstClickAdvice extends AroundClosure {
    public StudyCardDetailFirstClickAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // The casts throw ClassCastException if the state array is built in another order.
        StudyCardDetailActivity target = (StudyCardDetailActivity) this.state[0];
        View v = (View) this.state[1];
        org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) this.state[2];
        target.onPayClick(v);
        return null;
    }
}
