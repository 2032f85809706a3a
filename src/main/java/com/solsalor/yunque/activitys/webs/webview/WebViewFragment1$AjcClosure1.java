/*
 * AspectJ around-closure that carries one click's fragment, view and join point in its state array
 * and replays the click body when the aspect runs it.
 */
package com.solsalor.yunque.activitys.webs.webview;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebViewFragment1$AjcClosure1 extends AroundClosure {
    public WebViewFragment1$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    public Object run(Object[] state) {
        // Reads the inherited state field, not the run argument; indices 0, 1 and 2 must match the
        // order of the array built in WebViewFragment1.onClick.
        WebViewFragment1.onClick_aroundBody0((WebViewFragment1) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
