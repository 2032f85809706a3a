/*
 * Wraps the left-button click for the click aspect: run ignores its args, casts the stored dialog,
 * listener, view and join point, and passes them to DialogUtil.doLeftClick.
 */
package com.solsalor.yunque.utils.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogUtil$LeftClickClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        DialogUtil.doLeftClick((DialogUtil) this.state[0], (DialogUtil.OnClickListener) this.state[1], (View) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }

    public DialogUtil$LeftClickClosure(Object[] state) {
        super(state);
    }
}
