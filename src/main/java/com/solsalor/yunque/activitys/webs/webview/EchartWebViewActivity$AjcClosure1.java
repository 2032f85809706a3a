/*
 * Wraps one click so an AspectJ around advice can resume it. run calls onClick on the activity
 * held in state slot 0 with the View in slot 1, ignores args and returns null.
 */
package com.solsalor.yunque.activitys.webs.webview;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EchartWebViewActivity$AjcClosure1 extends AroundClosure {
    public EchartWebViewActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((EchartWebViewActivity) state[0]).onClick((View) state[1]);
        return null;
    }
}
