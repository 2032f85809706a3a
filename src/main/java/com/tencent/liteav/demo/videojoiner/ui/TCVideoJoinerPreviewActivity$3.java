/*
 * Handles a click by calling stopGenerate on the owning TCVideoJoinerPreviewActivity, with the
 * call routed through BuriedAspect's clickAfter advice. onClick saves the listener, view and a
 * join point in TCVideoJoinerPreviewActivity$3$AjcClosure1. That closure's run calls
 * onClick_aroundBody0, where the body lives, so stopGenerate happens whenever the advice runs the
 * closure.
 */
package com.tencent.liteav.demo.videojoiner.ui;

import android.view.View;

import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TCVideoJoinerPreviewActivity$3 implements View.OnClickListener {
    final TCVideoJoinerPreviewActivity this$0;
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @Override
    public void onClick(View view) {
        try {
            // Element order matches the casts in the closure's run: index 0 is the listener, 1 the
            // view, 2 the join point.
            BuriedAspect.aspectOf().clickAfter(new TCVideoJoinerPreviewActivity$3$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    TCVideoJoinerPreviewActivity$3(TCVideoJoinerPreviewActivity this$0) {
        this.this$0 = this$0;
    }

    static final void onClick_aroundBody0(TCVideoJoinerPreviewActivity$3 ajc$this, View v, JoinPoint thisJoinPoint) {
        ajc$this.this$0.stopGenerate();
    }

    static {
        // ajc$tjp_0 must be set before any click, since makeJP reads it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("TCVideoJoinerPreviewActivity.java", TCVideoJoinerPreviewActivity$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.tencent.liteav.demo.videojoiner.ui.TCVideoJoinerPreviewActivity$3", "android.view.View", "v", "", "void"), 188);
    }

    // Rethrows any throwable from the advice without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
