/*
 * Carries the listener, view and join point in state; run ignores its args and calls
 * FollowUpPopUpWindowClickListener.onClickBody with them, which dismisses the popup.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FollowUpPopUpWindowClickClosure extends AroundClosure {
    public FollowUpPopUpWindowClickClosure(Object[] closureState) { super(closureState); }
    @Override
    public Object run(Object[] args) { FollowUpPopUpWindowClickListener.onClickBody((FollowUpPopUpWindowClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]); return null; }
}
