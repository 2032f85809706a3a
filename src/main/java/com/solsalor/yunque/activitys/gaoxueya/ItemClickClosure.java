/*
 * Holds a GxyShareItem, its BaseViewHolder2, the clicked View and a JoinPoint in state. run casts
 * them back in that order, calls GxyShareItem.onItemClicked and returns null.
 */
package com.solsalor.yunque.activitys.gaoxueya;

import android.view.View;

import com.solsalor.recycleview.BaseViewHolder2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemClickClosure extends AroundClosure {
    public ItemClickClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GxyShareItem.onItemClicked((GxyShareItem)state[0], (BaseViewHolder2)state[1], (View)state[2], (JoinPoint)state[3]);
        return null;
    }
}
