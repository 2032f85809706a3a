/*
 * An AspectJ around-closure whose run ignores its argument and unpacks the array given to the
 * constructor as a PatientEduItem, a View and a JoinPoint, passes them to
 * PatientEduItem.openDetail and returns null.
 */
package com.solsalor.yunque.activitys.patienteduknowledge;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

        public class ClickAfterClosure extends AroundClosure {
            public ClickAfterClosure(Object[] objArr) {
                super(objArr);
            }

            @Override
            public Object run(Object[] objArr) {
                PatientEduItem.openDetail((PatientEduItem) this.state[0], (View) this.state[1], (org.aspectj.lang.JoinPoint) this.state[2]);
                return null;
            }
        }
