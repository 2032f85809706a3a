/*
 * Click listener for a testWebViewActivity that reports each click to the BuriedAspect singleton
 * as a join point wrapped in a closure; that closure, when run, calls pushToResidentAfterAuth. The
 * static join-point part is built once at class load and shared by every click.
 */
package com.solsalor.yunque.activitys.webs;

import android.view.View;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.bean.healthKnowledge.GetPatEduContentBody;
import com.solsalor.yunque.activitys.quickpush.PushToResidentActivity;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TestWebViewRightClickListener implements View.OnClickListener {
   /**
    * Filled by the static block; onClick passes it to makeJP, so it must exist before any click.
    */
   private static JoinPoint.StaticPart joinPointStaticPart = null;
   final testWebViewActivity activity;

   static {
      initJoinPoints();
   }

   TestWebViewRightClickListener(testWebViewActivity activity) {
      this.activity = activity;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("testWebViewActivity.java", TestWebViewRightClickListener.class);
      joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.webs.testWebViewActivity$1", "android.view.View", "v", "", "void"), 94);
   }

   /**
    * Does nothing if the permission check fails. Otherwise patientEduBody wins over favEduBody,
    * which is copied into a new body carrying patientEduId; the page finishes even when both are
    * null and nothing opens.
    */
   static final void pushToResidentAfterAuth(TestWebViewRightClickListener listener, View view, JoinPoint joinPoint) {
      if (CheckAuthManager.getInstance().checkAuth(listener.activity.mContext, AuthCode.AuthCode003003.getCode())) {
         if (listener.activity.patientEduBody != null) {
            PushToResidentActivity.activityJump(listener.activity, listener.activity.patientEduBody);
         } else if (listener.activity.favEduBody != null) {
            GetPatEduContentBody eduContentBody = new GetPatEduContentBody(listener.activity.favEduBody);
            eduContentBody.setId(listener.activity.patientEduId);
            PushToResidentActivity.activityJump(listener.activity, eduContentBody);
         }

         listener.activity.finish();
      }

   }

   @Override
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
         BuriedAspect aspect = BuriedAspect.aspectOf();
         // Keep the order this, view, joinPoint: TestWebViewRightClickClosure reads slots 0, 1 and
         // 2.
         Object[] state = new Object[]{this, view, joinPoint};
         aspect.clickAfter((new TestWebViewRightClickClosure(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         // T is inferred as RuntimeException, so checked throwables leave onClick unwrapped;
         // rethrow never returns.
         throw rethrow(throwable);
      }
   }

   // 原样重新抛出异常，不做包装
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
