/*
 * AspectJ around-closure whose run ends the proceed step by finishing the CachePDFActivity stored
 * first in its captured state, then returns null.
 */
package com.solsalor.yunque.activitys.cache;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CachePdfClickClosure extends AroundClosure
{
    public CachePdfClickClosure(Object[] state) {
        super(state);
    }

    /**
     * run reads this.state, the array given to the constructor, not its own parameter, so slot 0
     * must hold a CachePDFActivity.
     */
    @Override
    public Object run(Object[] state) {
        ((CachePDFActivity) this.state[0]).finish();
        return null;
    }
}
