/*
 * Handles the login page title close button. onClick builds a JoinPoint from a static part created
 * when the class loads and passes BuriedAspect.clickAfter a TitleCloseClickClosure whose run calls
 * handleTitleCloseClick. That handler saves a click log named after the stored context, posts a
 * CloseLoginPageEvent on the default EventBus and finishes the activity BaseApplication reports as
 * topmost, in that order.
 */
package com.solsalor.yunque.utils.shanyan;

import android.content.Context;
import android.view.View;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.yunque.eventbus.CloseLoginPageEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import org.greenrobot.eventbus.EventBus;

class TitleCloseListener implements View.OnClickListener {
    final Context context;
    TitleCloseListener(Context context){
        this.context=context;
    }

    // 点击经埋点切面执行
    @Override
    public void onClick(View v) {
        try {
            // The listener itself is both this and target, with v as the only argument.
            JoinPoint joinPoint = Factory.makeJP(titleCloseClickPoint, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order must match the casts in TitleCloseClickClosure.run.
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new TitleCloseClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static JoinPoint.StaticPart titleCloseClickPoint;
    static {
        // Runs at class load, so titleCloseClickPoint is set before any onClick reads it.
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("ConfigUtils.java", TitleCloseListener.class);
        titleCloseClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.utils.shanyan.ConfigUtils$1", "android.view.View", "v", "", "void"), 196);
    }

    static final void handleTitleCloseClick(TitleCloseListener self, View v, JoinPoint joinPoint) {
        SaveLogUtil.saveLog(self.context.getClass().getSimpleName(), "ACTION_CLICK", "", "902#902008#0#0");
        EventBus.getDefault().post(new CloseLoginPageEvent());
        BaseApplication.getInstance().getTopActivity().finish();
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original Throwable propagates unchanged.
        throw (T) thrown;
    }

}
