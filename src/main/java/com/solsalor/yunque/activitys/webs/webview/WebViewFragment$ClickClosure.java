/*
 * AspectJ around-closure for WebViewFragment.onClick: the state array holds the fragment, the
 * clicked view and the join point, in that order, and run passes them to onClickAroundBody,
 * returning null.
 */
package com.solsalor.yunque.activitys.webs.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebViewFragment$ClickClosure extends AroundClosure {
    @Override
    public Object run(Object[] paramArrayOfObject) {
        int i = 0;
        WebViewFragment.onClickAroundBody((WebViewFragment) this.state[i++],
                (android.view.View) this.state[i++],
                (JoinPoint) this.state[i]);
        return null;
    }

    public WebViewFragment$ClickClosure(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }
}
