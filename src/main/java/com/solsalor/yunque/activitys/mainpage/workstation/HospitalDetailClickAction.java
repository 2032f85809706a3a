/*
 * Lets an AspectJ around advice proceed into HospitalDetailActivity's click handling: run ignores
 * its args, casts state slot 0 to the activity and slot 1 to the clicked view, and returns null.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original click body of HospitalDetailActivity.
public class HospitalDetailClickAction extends AroundClosure {
    public HospitalDetailClickAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((HospitalDetailActivity) state[0]).onClick((View) state[1]);
        return null;
    }
}
