/*
 * Handles a click on the push detail page by recording it through an AspectJ join point and
 * navigating back according to how the page was opened. A static initializer builds one shared
 * join point signature before any instance exists. onClick packs the listener, the view and a
 * fresh join point into an array for BuriedAspect's clickAfter. handleClick reads the launching
 * intent's "from_where" extra to pick the target page.
 */
package com.solsalor.yunque.activitys.quickpush;

import android.content.Intent;
import android.view.View;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.activitys.patienteduknowledge.HealthKonwledgeActivity;
import com.solsalor.yunque.global.YunqueApp;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PushDetailActivityClosure implements android.view.View.OnClickListener {
   final PushDetailActivity activity;
   /**
    * Built once in the static block and shared by every instance, so each click creates only the
    * per-call join point.
    */
   private static JoinPoint.StaticPart joinPointSignature;

   PushDetailActivityClosure(PushDetailActivity activity) {
      super();

      this.activity = activity;
   }

   static {
      PushDetailActivityClosure.initJoinPoints();
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("PushDetailActivity.java", PushDetailActivityClosure.class);
      PushDetailActivityClosure.joinPointSignature = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.quickpush.PushDetailActivity$1", "android.view.View", "v", "", "void"), 244);
   }

   // Goes back to an open push or knowledge page if there is one, otherwise closes the detail page.
   static final void handleClick(final PushDetailActivityClosure closure, final View view, final JoinPoint joinPoint) {
      final Intent intent = closure.activity.getIntent();
      if (intent != null) {
         Intent backIntent = null;
         // A missing extra reads as -1, which, like any value other than 1, 2 or 3, matches no
         // case and leaves the page open.
         switch (intent.getIntExtra("from_where", -1)) {
            case 1:
            case 2: {
               // The push list wins when both pages are tracked by the app; the knowledge page is
               // only checked when it is absent.
               if (YunqueApp.getApp().getActivityByName(MsgPushActivity.class.getSimpleName()) != null) {
                  backIntent = new Intent(closure.activity, MsgPushActivity.class);
                  // Returning to an existing page pops
                  // the pages above it instead of stacking a new copy.
                  backIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
               }
               else if (YunqueApp.getApp().getActivityByName(HealthKonwledgeActivity.class.getSimpleName()) != null) {
                  backIntent = new Intent(closure.activity, HealthKonwledgeActivity.class);
                  backIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                  backIntent.putExtra("page_source", 4);
               }
               if (backIntent == null) {
                  closure.activity.finish();
                  break;
               }
               // The detail page is not finished here; it closes only if CLEAR_TOP finds the
               // target below it in the same task.
               closure.activity.startActivity(backIntent);
               break;
            }
            case 3: {
               closure.activity.finish();
               break;
            }
         }
      }
   }

   @Override
   public void onClick(final View view) {
      try {
         final JoinPoint a = Factory.makeJP(PushDetailActivityClosure.joinPointSignature, this, this, view);
         final Object[] array = {this, view, a};
         BuriedAspect.aspectOf().clickAfter(new PushDetailClickClosure(array).linkClosureAndJoinPoint(69648));
      }
      catch (Throwable t) {
         // Checked throwables from the aspect call leave onClick unchanged, since its signature
         // declares none.
         throw rethrow(t);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is erased at runtime, so the original throwable propagates as is and nothing is
      // ever returned.
      throw (T) thrown;
   }
}
