/*
 * AspectJ around closure that invokes ContactsActivity.clickAroundBody1 with the activity, view
 * and join point captured when it was constructed.
 */
package com.solsalor.yunque.activitys.patientmanagement.addressbook;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class ContactsClickClosureTwo extends AroundClosure {
    public ContactsClickClosureTwo(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args passed to run are ignored, and state must hold the activity, view and join
        // point in that order.
        Object[] state = (Object[]) this.state;
        ContactsActivity.clickAroundBody1((ContactsActivity) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
