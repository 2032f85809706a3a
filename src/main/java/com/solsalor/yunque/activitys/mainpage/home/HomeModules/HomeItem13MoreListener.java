/*
 * Handles taps on a floor's more link by passing them through the BuriedAspect click hook before
 * dispatching the floor's module code and parameters. onClick packs itself, the view and a join
 * point into a HomeItem13MoreListenerClosure and hands it to the aspect's clickAfter. handleClick
 * runs when that closure is run.
 */
package com.solsalor.yunque.activitys.mainpage.home.HomeModules;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HomeItem13MoreListener implements View.OnClickListener {

    /**
     * Must stay declared above the static block: its null initializer runs first in text order,
     * and only then does initJoinPoints assign the real value.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    private final HomeItem13 owner;

    static {
        initJoinPoints();
    }

    HomeItem13MoreListener(HomeItem13 owner) {
        this.owner = owner;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeItem13.java", HomeItem13MoreListener.class);

        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.mainpage.home.HomeModules.HomeItem13$1", "android.view.View", "view", "", "void"), 85);
    }

    static final void handleClick(HomeItem13MoreListener listener, View view, JoinPoint joinPoint) {
        // owner.body is read at click time, so after a refresh the event carries the new floor's
        // module info; without module info the tap does nothing.
        if (listener.owner.body.getAppModuleInfo() != null) {

            JSONObject p = new JSONObject();
            p.fluentPut("modeCode", listener.owner.body.getAppModuleInfo().getCode());
            p.fluentPut("jsonString", listener.owner.body.getAppModuleInfo().getParamList());


            listener.owner.dispatch.dispathcEvent(p);

        }

    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint jp = Factory.makeJP(clickJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order this, view, join point must match the casts in
            // HomeItem13MoreListenerClosure.run.
            Object[] state = new Object[]{this, view, jp};
            aspect.clickAfter(new HomeItem13MoreListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so any Throwable, checked or not, is
     * rethrown unwrapped. It never returns normally; the return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
