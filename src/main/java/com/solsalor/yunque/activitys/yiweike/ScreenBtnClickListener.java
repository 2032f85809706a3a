/*
 * Toggles fullscreen for a video item when its screen button is tapped. A shown mParentLayout
 * counts as fullscreen, so the tap asks the owning YiWeiKeActivity to exit; otherwise it asks it
 * to enter. onClick passes the listener, the view and an AspectJ join point to
 * BuriedAspect.clickAfter inside a closure, and the join point's static part is built once at
 * class load.
 */
package com.solsalor.yunque.activitys.yiweike;

import android.view.View;

import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScreenBtnClickListener implements View.OnClickListener {

    final YWKVideoView owner;

    ScreenBtnClickListener(YWKVideoView owner) {
        this.owner = owner;
    }

    static final void handleScreenClick(ScreenBtnClickListener screenBtnClickListener, View view, JoinPoint point) {
        // isShown is true only while the layout and every ancestor are visible and attached to a
        // window, so a hidden ancestor also leads to enterFullscreen.
        if (screenBtnClickListener.owner.mParentLayout.isShown()) {
            ((YiWeiKeActivity) screenBtnClickListener.owner.mContext).exitFullscreen();
        } else {
            ((YiWeiKeActivity) screenBtnClickListener.owner.mContext).enterFullscreen();
        }
    }

    private static JoinPoint.StaticPart joinPoint = null;

    private static void initJoinPoint() {
        Factory factory = new Factory("YWKVideoView.java", ScreenBtnClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.yiweike.YWKVideoView$4", "android.view.View", "v", "", "void"), 261);
    }

    static{
        initJoinPoint();
    }

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(joinPoint, this, this, view);

        BuriedAspect aspect = BuriedAspect.aspectOf();

        Object[] args = new Object[]{this, view, point};

        try {
            PlayClickClosure closure = new PlayClickClosure(args);
            aspect.clickAfter(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }

    }

    /**
     * Rethrows any Throwable unchanged; the erased cast to T removes the need for a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
