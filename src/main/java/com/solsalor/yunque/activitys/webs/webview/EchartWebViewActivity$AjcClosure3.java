/*
 * Lets an AspectJ around advice resume the wrapped title-bar click. run passes the activity, View
 * and JoinPoint from state slots 0, 1 and 2 to the static _lambda$initTitleBar$11_aroundBody2,
 * ignores args and returns null.
 */
package com.solsalor.yunque.activitys.webs.webview;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EchartWebViewActivity$AjcClosure3 extends AroundClosure {
    public EchartWebViewActivity$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EchartWebViewActivity._lambda$initTitleBar$11_aroundBody2((EchartWebViewActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
