/*
 * Holds the state of a click so around advice can resume it later: run passes that state to
 * PushChatActivity$1.handleClick.
 */
package com.solsalor.yunque.activitys.pushrecord;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClearSearchClosure extends AroundClosure {

    public ClearSearchClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array must hold the handler, then the view, then the join point, or these
        // casts throw.
        PushChatActivity$1.handleClick((PushChatActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
