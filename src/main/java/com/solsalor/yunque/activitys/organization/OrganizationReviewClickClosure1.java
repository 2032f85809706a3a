package com.solsalor.yunque.activitys.organization;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-closure that calls dispatchOnClick on the OrganizationReviewActivity in state slot 0,
 * passing the View in slot 1. It ignores its argument.
 */
public class OrganizationReviewClickClosure1 extends AroundClosure {
    public OrganizationReviewClickClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] in) {
        ((OrganizationReviewActivity) this.state[0]).dispatchOnClick((View) this.state[1]);
        return null;
    }
}
