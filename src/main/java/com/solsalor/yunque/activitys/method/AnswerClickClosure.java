/*
 * Unpacks a three-slot state array (activity, clicked view, join point), passes it to
 * JoinMethodActivity.onAnswerClickBody and returns null.
 */
package com.solsalor.yunque.activitys.method;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AnswerClickClosure extends AroundClosure {
    public AnswerClickClosure(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        JoinMethodActivity.onAnswerClickBody((JoinMethodActivity) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
