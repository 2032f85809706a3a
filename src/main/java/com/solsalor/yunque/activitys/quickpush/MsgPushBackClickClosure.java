/*
 * The state array is fixed at construction, and the arguments passed to run are ignored.
 * Everything the click body needs travels in that array.
 */
package com.solsalor.yunque.activitys.quickpush;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Tracking closure: state is {activity, view, join point}; proceeding runs MsgPushActivity.closePage. */
public class MsgPushBackClickClosure extends AroundClosure {
    public MsgPushBackClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts assume the array order activity, view, join point; any other order throws
        // ClassCastException here.
        MsgPushActivity.closePage((MsgPushActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        // The result is always null, as the click body returns nothing.
        return null;
    }
}
