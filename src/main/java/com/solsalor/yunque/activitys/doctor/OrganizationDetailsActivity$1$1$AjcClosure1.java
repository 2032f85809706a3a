/*
 * Closure handed to BuriedAspect.clickAfter for the exit-confirm click; run passes the listener,
 * View and JoinPoint from state slots 0, 1 and 2 to
 * OrganizationDetailsActivity$1$1.onClick_aroundBody0.
 */
package com.solsalor.yunque.activitys.doctor;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrganizationDetailsActivity$1$1$AjcClosure1 extends AroundClosure {
    public OrganizationDetailsActivity$1$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        OrganizationDetailsActivity$1$1.onClick_aroundBody0((OrganizationDetailsActivity$1$1) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
