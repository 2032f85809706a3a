package com.solsalor.yunque.activitys.pushrecord;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs PushChatActivity.CloseClickListener.closePage with the listener, view and join point stored
 * in state.
 */
public class SearchClearClosure extends AroundClosure {
    public SearchClearClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PushChatActivity.CloseClickListener.closePage(((PushChatActivity.CloseClickListener) state[0]), (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
