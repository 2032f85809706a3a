/*
 * Lets BuriedAspect's advice run the click body of TCVideoJoinerPreviewActivity$3 later. run
 * ignores its args and unpacks the listener, view and join point saved in state, in that order.
 */
package com.tencent.liteav.demo.videojoiner.ui;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class TCVideoJoinerPreviewActivity$3$AjcClosure1 extends AroundClosure {
    public TCVideoJoinerPreviewActivity$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TCVideoJoinerPreviewActivity$3.onClick_aroundBody0((TCVideoJoinerPreviewActivity$3) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
