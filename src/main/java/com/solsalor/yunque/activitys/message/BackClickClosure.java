/*
 * An around-closure whose run casts the stored state to the activity, View and JoinPoint, calls
 * MessageDetailActivity.onBackClickBody with them, ignores its own args and returns null.
 */
package com.solsalor.yunque.activitys.message;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BackClickClosure extends AroundClosure {
    public BackClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageDetailActivity.onBackClickBody((MessageDetailActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
