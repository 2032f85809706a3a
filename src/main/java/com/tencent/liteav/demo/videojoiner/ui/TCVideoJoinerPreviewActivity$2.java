/*
 * Handles a click by finishing the owning TCVideoJoinerPreviewActivity, with the call routed
 * through BuriedAspect's clickAfter advice. onClick packs the listener, the view and a join point
 * into an AroundClosure, whose run calls onClick_aroundBody0, where the real body lives. The
 * static part that each join point needs is built once, when the class loads.
 */
package com.tencent.liteav.demo.videojoiner.ui;

import android.view.View;

import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TCVideoJoinerPreviewActivity$2 implements View.OnClickListener {
    final TCVideoJoinerPreviewActivity this$0;
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @Override
    public void onClick(View view) {
        try {
            // The array order here (listener, view, join point) must match the order in which the
            // closure reads its saved state back.
            BuriedAspect.aspectOf().clickAfter(new TCVideoJoinerPreviewActivity$2$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // A throwable from the advice leaves unchanged, even a checked one that onClick does
            // not declare.
            throw rethrow$(undeclared$);
        }
    }

    TCVideoJoinerPreviewActivity$2(TCVideoJoinerPreviewActivity this$0) {
        this.this$0 = this$0;
    }

    static final void onClick_aroundBody0(TCVideoJoinerPreviewActivity$2 ajc$this, View v, JoinPoint thisJoinPoint) {
        ajc$this.this$0.finish();
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("TCVideoJoinerPreviewActivity.java", TCVideoJoinerPreviewActivity$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.tencent.liteav.demo.videojoiner.ui.TCVideoJoinerPreviewActivity$2", "android.view.View", "v", "", "void"), 135);
    }

    // Rethrows any throwable from the advice without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
