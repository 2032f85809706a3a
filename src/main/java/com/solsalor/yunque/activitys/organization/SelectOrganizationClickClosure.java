package com.solsalor.yunque.activitys.organization;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-closure that passes the activity, View and JoinPoint stored in state slots 0 to 2 to the
 * static SelectOrganizationActivity.onLeftAreaClickBody.
 */
public class SelectOrganizationClickClosure extends AroundClosure {
    public SelectOrganizationClickClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] in) {
        SelectOrganizationActivity.onLeftAreaClickBody((SelectOrganizationActivity) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
