/*
 * Wraps a right-button click as an AspectJ around-closure: BuriedAspect calls run, which unpacks
 * the stored dialog, listener, view and join point and invokes rightClickAroundBody.
 */
package com.solsalor.yunque.utils.dialog;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class DialogAnsWebUtils$RightClickClosure extends AroundClosure {
    public DialogAnsWebUtils$RightClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DialogAnsWebUtils.rightClickAroundBody((DialogAnsWebUtils) state[0], (DialogAnswerClickInterface.OnClickListener) state[1], (View) state[2], (org.aspectj.lang.JoinPoint) state[3]);
        return null;
    }
}
