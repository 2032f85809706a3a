/*
 * Closure for the title bar's left-area click. run unpacks the activity, view and join point from
 * its state and calls _lambda$initTitleBar$0_aroundBody2, which sets a refresh result and finishes
 * the activity. It returns null.
 */
package com.solsalor.yunque.activitys.music;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CHCMusicListActivity$AjcClosure3 extends AroundClosure {
    public CHCMusicListActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        CHCMusicListActivity._lambda$initTitleBar$0_aroundBody2((CHCMusicListActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
