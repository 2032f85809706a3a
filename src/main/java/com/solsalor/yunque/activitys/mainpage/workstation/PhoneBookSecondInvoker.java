/*
 * Closure that the click-tracking aspect runs for a PhoneBookActivity click. State holds the
 * activity, the view and the join point at indexes 0 to 2, and run passes all three to the static
 * openMenuFromGuide, returning null.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhoneBookSecondInvoker extends AroundClosure {

    public PhoneBookSecondInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        PhoneBookActivity activity = (PhoneBookActivity) this.state[0];
        android.view.View view = (View) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        PhoneBookActivity.openMenuFromGuide(activity, view, joinPoint);
        return null;
    }
}
