/*
 * Holds one confirm click's listener, view and join point as an AspectJ around closure so the
 * click aspect can later run the confirm body.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppointTimePopUpWindow$3$AjcClosure1 extends AroundClosure {
    public AppointTimePopUpWindow$3$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        // The casts rely on the state array order built in onClick: listener, then view, then join
        // point.
        AppointTimePopUpWindow$3.onClick_aroundBody0((AppointTimePopUpWindow$3) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
