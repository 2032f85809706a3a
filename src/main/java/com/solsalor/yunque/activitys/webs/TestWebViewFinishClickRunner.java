package com.solsalor.yunque.activitys.webs;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for BuriedAspect.clickAfter that runs the title-bar finish. state holds the activity,
 * View and JoinPoint, in order.
 */
public class TestWebViewFinishClickRunner extends AroundClosure {
    public TestWebViewFinishClickRunner(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        testWebViewActivity.finishWithRefresh((testWebViewActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
