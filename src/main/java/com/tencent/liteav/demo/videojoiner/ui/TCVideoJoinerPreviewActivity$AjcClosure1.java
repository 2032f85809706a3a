package com.tencent.liteav.demo.videojoiner.ui;

import android.view.View;

import h.a.b.a.a;

public class TCVideoJoinerPreviewActivity$AjcClosure1 extends a {
    public TCVideoJoinerPreviewActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 must be the activity itself, so the array's order must match the caller's.
        TCVideoJoinerPreviewActivity.onClick_aroundBody0((TCVideoJoinerPreviewActivity) state[0], (View) state[1], (h.a.a.a) state[2]);
        // Nothing to return from a void click body.
        return null;
    }
}
