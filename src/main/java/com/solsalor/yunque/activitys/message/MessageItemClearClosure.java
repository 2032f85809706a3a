/*
 * An around-closure for a clear action: run casts five state entries (two TextViews, a
 * MySwipeMenuLayout, the View and the JoinPoint, in that order) and passes them to
 * MessageItem2.showConfirmStateBody, returning null.
 */
package com.solsalor.yunque.activitys.message;

import android.view.View;
import android.widget.TextView;

import com.solsalor.yunque.view.MySwipeMenuLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageItemClearClosure extends AroundClosure {
    public MessageItemClearClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageItem2.showConfirmStateBody((TextView) state[0], (TextView) state[1], (MySwipeMenuLayout) state[2],
                (View) state[3], (JoinPoint) state[4]);
        return null;
    }
}
