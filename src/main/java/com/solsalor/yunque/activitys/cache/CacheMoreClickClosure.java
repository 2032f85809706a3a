/*
 * AspectJ around-closure whose run ends the proceed step by finishing the CacheMoreActivity stored
 * first in its captured state, then returns null.
 */
package com.solsalor.yunque.activitys.cache;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CacheMoreClickClosure extends AroundClosure
{
    public CacheMoreClickClosure(Object[] state) {
        super(state);
    }

    /**
     * run reads this.state, the array given to the constructor, not its own parameter, so slot 0
     * must hold a CacheMoreActivity.
     */
    @Override
    public Object run(Object[] state) {
        ((CacheMoreActivity) this.state[0]).finish();
        return null;
    }
}
