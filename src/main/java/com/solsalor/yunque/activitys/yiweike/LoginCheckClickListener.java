/*
 * Handles a click by building a join point and giving the aspect's clickAfter a closure that wraps
 * the click body, so the body is reached only through that closure. The body opens login when the
 * user has no mobile number, otherwise toggles the favourite on the owning video view. The static
 * join point part is set once at class load, before any click.
 */
package com.solsalor.yunque.activitys.yiweike;

import android.text.TextUtils;
import android.view.View;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.activitys.login.LoginActivity;
import com.solsalor.yunque.global.business.BusinessFactory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LoginCheckClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // Order must match the casts in LoginCheckClickClosure.run: listener, view, join
            // point.
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new LoginCheckClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Passes any Throwable out of onClick without wrapping it.
            throw rethrow(thrown);
        }
    }

    final YiWeiKeVideoView owner;
    private static JoinPoint.StaticPart clickJoinPoint = null;
    static {
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("YWKVideoView.java", LoginCheckClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.yiweike.YWKVideoView$6", "android.view.View", "arg0", "", "void"), 273);
    }

    LoginCheckClickListener(YiWeiKeVideoView owner) {
        this.owner = owner;
    }

    // Sends the user to login when no mobile number is bound, otherwise runs the action.
    static final void checkLoginAndGo(LoginCheckClickListener listener, View view, JoinPoint joinPoint) {
        // TextUtils.isEmpty is true for null and "", so both send the user to login.
        if (TextUtils.isEmpty(BusinessFactory.getUserInstance().getUserInformation().getMobile())) {
            LoginActivity.gotoLogin(listener.owner.context);
            return;
        }

        listener.owner.toggleFavorite();

    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown undeclared; the return type only
     * allows writing throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
