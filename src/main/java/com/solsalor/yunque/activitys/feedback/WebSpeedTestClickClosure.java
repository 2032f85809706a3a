/*
 * Carries a test-button click from BuriedAspect back into the activity. run passes the activity,
 * view and join point held at state indexes 0, 1 and 2 to the static handleTestClick and returns
 * null.
 */
package com.solsalor.yunque.activitys.feedback;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebSpeedTestClickClosure extends AroundClosure {
    public WebSpeedTestClickClosure(Object[] clos) {
        super(clos);
    }

    @Override
    public Object run(Object[] args) {
        Object targ = this.state[0];
        Object viewArg = this.state[1];
        WebSpeedTestActivity.handleTestClick((WebSpeedTestActivity) targ, (View) viewArg, (JoinPoint) this.state[2]);
        return null;
    }
}
