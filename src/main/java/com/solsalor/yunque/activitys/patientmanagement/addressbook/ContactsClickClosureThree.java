/*
 * AspectJ around closure that invokes ContactsActivity.clickAroundBody2 with the activity, view
 * and join point captured when it was constructed.
 */
package com.solsalor.yunque.activitys.patientmanagement.addressbook;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class ContactsClickClosureThree extends AroundClosure {
    public ContactsClickClosureThree(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args passed to run are ignored, and state must hold the activity, view and join
        // point in that order.
        Object[] state = (Object[]) this.state;
        ContactsActivity.clickAroundBody2((ContactsActivity) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
