/*
 * An around-closure for confirming a clear: run casts nine state entries (the MessageItem2, five
 * TextViews, a MySwipeMenuLayout, the View and the JoinPoint) and passes them in that order to
 * MessageItem2.onClearClickBody.
 */
package com.solsalor.yunque.activitys.message;

import android.view.View;
import android.widget.TextView;

import com.solsalor.yunque.view.MySwipeMenuLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageItemConfirmClearClosure extends AroundClosure {
    public MessageItemConfirmClearClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Any entry of the wrong type or out of place fails here with a ClassCastException.
        MessageItem2.onClearClickBody((MessageItem2) state[0], (TextView) state[1], (TextView) state[2], (TextView) state[3],
                (TextView) state[4], (TextView) state[5], (MySwipeMenuLayout) state[6], (View) state[7], (JoinPoint) state[8]);
        return null;
    }
}
