/*
 * Closure that the click aspect runs for an expert row's info tap. run reads only its stored
 * state, which is the item, the clicked view and the join point in that order, and passes them to
 * showExpertDialog, returning null.
 */
package com.solsalor.yunque.activitys.zhuanjiaweiyuan;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExpertClickAction extends AroundClosure {
    public ExpertClickAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ExpertItem.showExpertDialog((ExpertItem) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
