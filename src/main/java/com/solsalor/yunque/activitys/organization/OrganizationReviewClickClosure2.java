package com.solsalor.yunque.activitys.organization;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-closure that passes the View in state slot 0 to the static
 * OrganizationReviewActivity.onToContactUsClicked. No activity instance is read.
 */
public class OrganizationReviewClickClosure2 extends AroundClosure {
    public OrganizationReviewClickClosure2(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] in) {
        OrganizationReviewActivity.onToContactUsClicked((View) this.state[0]);
        return null;
    }
}
