/*
 * Handles taps on a video item's favourite button. With no user logged in, the tap only starts
 * ShanyanUtil's pre-initialisation; otherwise it asks the owning YWKVideoView to toggle the
 * favourite on the server. onClick puts the listener, the view and an AspectJ join point into a
 * closure and passes it to BuriedAspect.clickAfter; the join point's static part is built once
 * when the class loads.
 */
package com.solsalor.yunque.activitys.yiweike;

import android.view.View;

import com.torvoza.account.utils.ShanyanUtil;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.global.business.BusinessFactory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FavBtnClickListener implements View.OnClickListener {

    final YWKVideoView owner;

    FavBtnClickListener(YWKVideoView owner) {
        this.owner = owner;
    }

    /**
     * The login check is read on each tap, so a user who logs in later reaches toggleFavorite on
     * the next tap.
     */
    static final void handleFavClick(FavBtnClickListener favBtnClickListener, View view, JoinPoint point) {
        if (!BusinessFactory.getUserInstance().isLogin()) {
            ShanyanUtil.getInstance().startPreInit();
        } else {
            favBtnClickListener.owner.toggleFavorite();
        }
    }

    private static JoinPoint.StaticPart joinPoint = null;

    private static void initJoinPoint() {
        Factory factory = new Factory("YWKVideoView.java", FavBtnClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.yiweike.YWKVideoView$6", "android.view.View", "arg0", "", "void"), 303);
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
            SeekClickClosure closure = new SeekClickClosure(args);
            aspect.clickAfter(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }

    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, leaves onClick unwrapped without
     * a throws clause; the RuntimeException return type only lets the caller write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
