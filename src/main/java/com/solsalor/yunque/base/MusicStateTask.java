/*
 * AspectJ around-closure whose run calls AbsMusicActivity.handleClick with the activity, view and
 * join point stored, in that order, in its state array.
 */
package com.solsalor.yunque.base;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class MusicStateTask extends AroundClosure {

    public MusicStateTask(final Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AbsMusicActivity.handleClick((AbsMusicActivity) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
