/*
 * Around closure whose run ignores its args and passes the stored activity, clicked view and join
 * point (slots 0, 1, 2) to the static QuestionnaireSurveyWebViewActivity.showSharePopup, then
 * returns null.
 */
package com.solsalor.yunque.activitys.webs;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuestionnaireSurveyWebViewActivityClosure1 extends AroundClosure {
   public QuestionnaireSurveyWebViewActivityClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      QuestionnaireSurveyWebViewActivity.showSharePopup((QuestionnaireSurveyWebViewActivity)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
