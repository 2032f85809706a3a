/*
 * Holds one close click's dialog, view and join point as an AspectJ around closure so the click
 * aspect can later run the dismiss body.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseUseGuideDialog$AjcClosure1 extends AroundClosure {
    public BaseUseGuideDialog$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        // The casts rely on the state array order built in onCloseClick: dialog, then view, then
        // join point.
        BaseUseGuideDialog._lambda_setDataAndListener_0_aroundBody0((BaseUseGuideDialog) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
