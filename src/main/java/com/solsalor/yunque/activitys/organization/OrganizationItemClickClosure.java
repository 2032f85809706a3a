package com.solsalor.yunque.activitys.organization;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around-closure that forwards the stored item, view and join point to
 * OrganizationItem2.notifyListener when the aspect runs it.
 */
public class OrganizationItemClickClosure extends AroundClosure {
    public OrganizationItemClickClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] in) {
        // State indices follow the array built in OrganizationItem2.handleClick. The in argument
        // is ignored and null is returned.
        OrganizationItem2.notifyListener((OrganizationItem2) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
