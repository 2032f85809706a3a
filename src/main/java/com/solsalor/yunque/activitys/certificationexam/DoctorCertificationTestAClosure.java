/*
 * Lets around advice proceed with an intercepted close click. It hands the
 * DoctorCertificationTestActivity, View and JoinPoint stored in state slots 0 to 2 to the
 * activity's static closeActivity.
 */
package com.solsalor.yunque.activitys.certificationexam;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorCertificationTestAClosure extends AroundClosure {
    public DoctorCertificationTestAClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramArrayOfObject) {
        DoctorCertificationTestAClosure localDoctorCertificationTestAClosure = this;
        Object[] arrayOfObject = localDoctorCertificationTestAClosure.state;
        // The state order must stay activity, View, JoinPoint, because each slot is cast to that
        // type. Whatever array run receives is ignored, and the method returns null.
        DoctorCertificationTestActivity.closeActivity((DoctorCertificationTestActivity) arrayOfObject[0], (View) arrayOfObject[1], (JoinPoint) arrayOfObject[2]);
        return null;
    }
}
