/*
 * Closure whose run calls the static FollowUpFragment.onAddResidentClick with the view in state
 * slot 0; it passes no target instance and no join point.
 */
package com.solsalor.yunque.activitys.resident;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FollowUpFragmentClickAdvice extends AroundClosure {
    public FollowUpFragmentClickAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FollowUpFragment.onAddResidentClick((View) state[0]);
        return null;
    }
}
