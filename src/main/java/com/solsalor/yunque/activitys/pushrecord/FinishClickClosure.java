package com.solsalor.yunque.activitys.pushrecord;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs PushChatActivity.AddResidentClickListener.handleClick with the listener, view and join
 * point stored in state.
 */
public class FinishClickClosure extends AroundClosure {
    public FinishClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PushChatActivity.AddResidentClickListener.handleClick(((PushChatActivity.AddResidentClickListener) state[0]), (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
