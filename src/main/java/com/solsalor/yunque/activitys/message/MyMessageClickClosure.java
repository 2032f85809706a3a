/*
 * Unpacks a three-slot state array (activity, clicked view, join point), passes it to
 * MyMessageActivity.onClickBody and returns null.
 */
package com.solsalor.yunque.activitys.message;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyMessageClickClosure extends AroundClosure {
    public MyMessageClickClosure(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        MyMessageActivity.onClickBody((MyMessageActivity) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
