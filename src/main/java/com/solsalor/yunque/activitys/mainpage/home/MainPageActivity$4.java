/*
 * Click listener for MainPageActivity whose click body starts the app's deferred SDK setup through
 * YunqueApp. Each click builds an AspectJ join point from the static part prepared at class load.
 * It then packs the listener, the view and the join point into a closure and hands that closure to
 * BuriedAspect's clickAfter advice. The body itself is reached only through that closure's run.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import android.view.View;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.global.YunqueApp;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MainPageActivity$4 implements View.OnClickListener {

    /**
     * Built once in the static initializer; onClick needs it set before the first click.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final MainPageActivity activity;

    static {
        initJoinPoints();
    }

    MainPageActivity$4(MainPageActivity activity) {
        this.activity = activity;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MainPageActivity.java", MainPageActivity$4.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.mainpage.home.MainPageActivity$4", "android.view.View", "v", "", "void"), 1506);
    }

    static final void onClickBody(MainPageActivity$4 clickListener, View v, JoinPoint thisJoinPoint) {
        YunqueApp.getApp().initLazySdk();

    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            Object[] objArr = new Object[]{this, v, joinPoint};
            BuriedAspect.aspectOf().clickAfter(new MainPageActivity$4$ClickClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // the advice may throw checked exceptions; pass them on unchecked
            throw rethrow(throwable);
        }
    }

    /**
     * Lets onClick throw any Throwable unchecked: T is inferred as an unchecked type, and the
     * RuntimeException return type only lets callers write throw rethrow(...), since the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
