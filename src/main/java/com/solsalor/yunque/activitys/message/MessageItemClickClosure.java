/*
 * An around-closure whose run casts its state to the MessageItem2, the clicked View and the
 * JoinPoint, passes them to MessageItem2.onLayoutClickBody and returns null.
 */
package com.solsalor.yunque.activitys.message;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageItemClickClosure extends AroundClosure {
    public MessageItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageItem2.onLayoutClickBody((MessageItem2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
