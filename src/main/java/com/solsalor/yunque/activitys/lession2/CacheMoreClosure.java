/*
 * A closure that holds the "more" click state for BuriedAspect; when run is invoked, it unpacks
 * the item and view and calls CacheMoreItem.openMore.
 */
package com.solsalor.yunque.activitys.lession2;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CacheMoreClosure extends AroundClosure {

    public CacheMoreClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object ret = null;
        Object[] tmpState = this.state;
        CacheMoreItem.openMore((CacheMoreItem) tmpState[0], (View) tmpState[1], (JoinPoint) tmpState[2]);
        return ret;
    }
}
