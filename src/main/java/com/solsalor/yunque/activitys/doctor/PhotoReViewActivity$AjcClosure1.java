/*
 * Closure handed to BuriedAspect.clickAfter for the close-button click; run passes the activity,
 * View and JoinPoint from state slots 0, 1 and 2 to _lambda$registerEvents$0_aroundBody0.
 */
package com.solsalor.yunque.activitys.doctor;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoReViewActivity$AjcClosure1 extends AroundClosure {
    public PhotoReViewActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        PhotoReViewActivity._lambda$registerEvents$0_aroundBody0((PhotoReViewActivity) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
