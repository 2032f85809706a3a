/*
 * Closure handed to BuriedAspect.clickAfter for the exit-button click; run passes the activity,
 * View and JoinPoint from state slots 0, 1 and 2 to _lambda$initListener$0_aroundBody0.
 */
package com.solsalor.yunque.activitys.doctor;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrganizationDetailsActivity$AjcClosure1 extends AroundClosure {
    public OrganizationDetailsActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        OrganizationDetailsActivity._lambda$initListener$0_aroundBody0((OrganizationDetailsActivity) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
