/*
 * Carries the adapter, clicked view and join point as AspectJ closure state; run casts slots 0, 1
 * and 2 back to those types and calls openPlacementTest, returning null.
 */
package com.solsalor.yunque.activitys.certificationexam.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlacementTestClick  extends AroundClosure {


    public PlacementTestClick(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DoctorCertificationTestAdapter.openPlacementTest((DoctorCertificationTestAdapter) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
