/*
 * Lets an AspectJ around advice resume the wrapped title-bar click. run passes the activity, View
 * and JoinPoint from state slots 0 to 2 to the static _lambda$initTitleBar$4_aroundBody2 and
 * returns null.
 */
package com.solsalor.yunque.activitys.webs.webview;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebViewActivity$AjcClosure3 extends AroundClosure {
    public WebViewActivity$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WebViewActivity._lambda$initTitleBar$4_aroundBody2((WebViewActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
