package com.solsalor.yunque.activitys.organization;

import android.view.View;

import com.solsalor.yunque.activitys.method.bean.JoinMethodEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-closure that forwards the activity, JoinMethodEntity, View and JoinPoint in state slots 0
 * to 3 to SelectOrganizationActivity.submitChangeClosure.
 */
public class SelectOrganizationJoinMethodClosure extends AroundClosure {
    public SelectOrganizationJoinMethodClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] in) {
        // Each slot is cast to a fixed type, so an array built in any other order fails here with
        // ClassCastException.
        SelectOrganizationActivity.submitChangeClosure((SelectOrganizationActivity) this.state[0], (JoinMethodEntity) this.state[1], (View) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
