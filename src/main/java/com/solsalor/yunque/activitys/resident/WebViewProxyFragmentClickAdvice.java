/*
 * Closure whose run calls onCancelClick on the WebViewProxyFragment in state slot 0 with the view
 * from slot 1, then returns null.
 */
package com.solsalor.yunque.activitys.resident;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebViewProxyFragmentClickAdvice extends AroundClosure {
    public WebViewProxyFragmentClickAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((WebViewProxyFragment) state[0]).onCancelClick((View) state[1]);
        return null;
    }
}
