/*
 * Lets an AspectJ around advice resume a click set up in installViews. run passes the activity,
 * View and JoinPoint from state slots 0 to 2 to the static _lambda$installViews$1_aroundBody4 and
 * returns null.
 */
package com.solsalor.yunque.activitys.webs.webview;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebViewActivity$AjcClosure5 extends AroundClosure {
    public WebViewActivity$AjcClosure5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WebViewActivity._lambda$installViews$1_aroundBody4((WebViewActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
