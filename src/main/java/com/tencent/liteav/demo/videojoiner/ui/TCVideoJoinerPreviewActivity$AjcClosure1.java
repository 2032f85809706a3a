/*
 * Stores the activity, a view and a join point, then on run passes them from state to
 * TCVideoJoinerPreviewActivity.onClick_aroundBody0, ignoring the args given to run and returning
 * null.
 */
package com.tencent.liteav.demo.videojoiner.ui;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class TCVideoJoinerPreviewActivity$AjcClosure1 extends AroundClosure {
    public TCVideoJoinerPreviewActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TCVideoJoinerPreviewActivity.onClick_aroundBody0((TCVideoJoinerPreviewActivity) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
