/*
 * Closure whose run passes state slot 0 as the view and slot 1 as the join point to the static
 * GroupDetailActivity.reportDeleteConfirm; no activity is stored.
 */
package com.solsalor.yunque.activitys.resident;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupDetailActivityStaticClickAdvice extends AroundClosure {
    public GroupDetailActivityStaticClickAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupDetailActivity.reportDeleteConfirm((View) state[0], (JoinPoint) state[1]);
        return null;
    }
}
