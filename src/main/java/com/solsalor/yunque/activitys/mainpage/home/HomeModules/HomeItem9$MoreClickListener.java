/*
 * Handles taps on the "more" text of a HomeItem9 floor. Each tap builds a join point from a static
 * part, wraps onClickBody in a closure and passes it to BuriedAspect.clickAfter. The body reads
 * the owning floor's module info and dispatches it as an event. One listener is created per
 * convert when the floor has content text.
 */
package com.solsalor.yunque.activitys.mainpage.home.HomeModules;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HomeItem9$MoreClickListener implements View.OnClickListener {
    //埋点切面使用的点击连接点信息
    private static JoinPoint.StaticPart clickPart = null;
    /**
     * The floor this listener was made for; its body and dispatch supply the event data and
     * target.
     */
    final HomeItem9 owner;

    static  {
        // Sets clickPart once for all instances before any onClick can use it.
        initStaticParts();
    }

    HomeItem9$MoreClickListener(HomeItem9 owner) {
        this.owner = owner;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("HomeItem9.java", HomeItem9$MoreClickListener.class);
        clickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.mainpage.home.HomeModules.HomeItem9$2", "android.view.View", "view", "", "void"), 139);
    }

    /**
     * When the floor has no module info the tap does nothing; otherwise it sends the module code
     * as modeCode and the module's parameter list as jsonString.
     */
    static final void onClickBody(HomeItem9$MoreClickListener listener, View view, JoinPoint joinPoint) {
        if(listener.owner.body.getAppModuleInfo() != null) {
            JSONObject dataItem = new JSONObject();
            dataItem.fluentPut("modeCode", listener.owner.body.getAppModuleInfo().getCode());
            dataItem.fluentPut("jsonString", listener.owner.body.getAppModuleInfo().getParamList());
            listener.owner.dispatch.dispathcEvent(dataItem);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // A new join point is made for each tap, and the view is recorded as the argument.
            JoinPoint joinPoint = Factory.makeJP(clickPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new HomeItem9$MoreClickListener$ClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows the caught Throwable as is, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Casting to the erased type T lets a checked exception escape onClick, which cannot declare
     * one.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
