/*
 * Running this closure opens the cartoon page: run hands state entries 0 to 2 to
 * gaoxueyaItem.openCartoon, in the {item, view, joinPoint} order that gaoxueyaItem.handleClick
 * packs them.
 */
package com.solsalor.yunque.activitys.gaoxueya;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemClickClosure2 extends AroundClosure {

    public ItemClickClosure2(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        gaoxueyaItem.openCartoon((gaoxueyaItem)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }

}
