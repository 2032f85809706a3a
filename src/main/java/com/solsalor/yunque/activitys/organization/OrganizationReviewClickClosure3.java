package com.solsalor.yunque.activitys.organization;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-closure that calls onCallUsClicked on the OrganizationReviewActivity in state slot 0. No
 * other slot is read.
 */
public class OrganizationReviewClickClosure3 extends AroundClosure {
    public OrganizationReviewClickClosure3(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] in) {
        ((OrganizationReviewActivity) this.state[0]).onCallUsClicked();
        return null;
    }
}
