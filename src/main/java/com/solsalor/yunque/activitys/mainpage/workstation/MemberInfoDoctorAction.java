/*
 * Lets an AspectJ around advice proceed into MemberInfoActivity's static doctor click body,
 * forwarding the four objects it captured in state.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import com.torvoza.doctor.DoctorInfoBean;

import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original doctor click body of MemberInfoActivity.
public class MemberInfoDoctorAction extends AroundClosure {
    public MemberInfoDoctorAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots run activity, DoctorInfoBean, view, join point; run's own args are ignored and it
        // returns null.
        MemberInfoActivity.onDoctorClickAroundBody((MemberInfoActivity) state[0], (DoctorInfoBean) state[1], (View) state[2],
                (org.aspectj.lang.JoinPoint) state[3]);
        return null;
    }
}
