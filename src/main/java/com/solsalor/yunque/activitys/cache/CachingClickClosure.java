/*
 * AspectJ around-closure that, when the advice proceeds, passes the captured activity, clicked
 * View and JoinPoint to CachingActivity.finishActivity.
 */
package com.solsalor.yunque.activitys.cache;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CachingClickClosure extends AroundClosure
{
    public CachingClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Slots 0 to 2 of the constructor's array must be a CachingActivity, a View and a
        // JoinPoint, or these casts throw ClassCastException.
        CachingActivity.finishActivity(((CachingActivity)(this.state[0])), ((View)(this.state[1])), ((JoinPoint)(this.state[2])));
        return null;
    }
}
