/*
 * An AspectJ around-closure whose run casts state slots 0, 1 and 2 to
 * QuestionnaireSurveyWebViewActivity, View and JoinPoint and hands them to the static
 * finishWithRefresh; args are ignored.
 */
package com.solsalor.yunque.activitys.webs;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuestionnaireSurveyClickRunner extends AroundClosure {
    public QuestionnaireSurveyClickRunner(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        QuestionnaireSurveyWebViewActivity.finishWithRefresh((QuestionnaireSurveyWebViewActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
