/*
 * An AspectJ around-closure whose run casts state slots 0, 1 and 2 to
 * JoinOrgBenefitWebViewActivity, View and JoinPoint and passes them to the static
 * finishFromBackButton.
 */
package com.solsalor.yunque.activitys.webs;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JoinOrgBenefitOtherClickRunner extends AroundClosure {
    public JoinOrgBenefitOtherClickRunner(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        JoinOrgBenefitWebViewActivity.finishFromBackButton((JoinOrgBenefitWebViewActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
