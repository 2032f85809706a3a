/*
 * Handles a click on the detail screen by turning it into an AspectJ join point and passing it,
 * wrapped in a PushDetailClickClosure, to BuriedAspect.clickAfter. The static handleClick holds
 * the navigation body: it reads the activity's launch Intent and then either returns to an open
 * MsgPushActivity or HealthKonwledgeActivity, or finishes the detail screen. The static join point
 * part is built once in the class initializer, so it is ready before any onClick uses it.
 */
package com.solsalor.yunque.activitys.quickpush;

import android.content.Intent;
import android.view.View;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.activitys.patienteduknowledge.HealthKonwledgeActivity;
import com.solsalor.yunque.global.YunqueApp;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClickListener implements View.OnClickListener {

    /** Static part of the onClick join point, built once for the class. */
    private static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }
    /**
     * The activity whose launch Intent is read and which starts or finishes screens; set once in
     * the constructor.
     */
    final PushDetailActivity activity;

    ClickListener(PushDetailActivity activity){
        this.activity = activity;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PushDetailActivity.java",ClickListener.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.solsalor.yunque.activitys.quickpush.PushDetailActivity$1",
                "android.view.View", "v", "", "void"), 284);
    }

    /**
     * Takes the same three values, in the same order, that onClick packs into the closure's array.
     * from_where falls back to -1 when the extra is absent, and any value other than 1, 2 or 3
     * matches no case, so nothing happens.
     */
    static final void handleClick(ClickListener mThis, View view, JoinPoint joinPoint){
        Intent intent = mThis.activity.getIntent();
        if (intent != null){
            int from = intent.getIntExtra("from_where", -1);
            switch (from){
                case 1:
                case 2:
                    // For 1 and 2, MsgPushActivity is checked before HealthKonwledgeActivity and
                    // the first one found open wins; FLAG_ACTIVITY_CLEAR_TOP brings that existing
                    // instance forward and removes the activities above it rather than stacking a
                    // new copy. If neither is open, the detail screen just closes.
                    if (YunqueApp.getApp().getActivityByName(MsgPushActivity.class.getSimpleName()) != null){
                        Intent pushIntent = new Intent(mThis.activity,MsgPushActivity.class);
                        pushIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mThis.activity.startActivity(pushIntent);
                    }else if (YunqueApp.getApp().getActivityByName(HealthKonwledgeActivity.class.getSimpleName()) != null){
                        Intent healthIntent = new Intent(mThis.activity,HealthKonwledgeActivity.class);
                        healthIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        healthIntent.putExtra("page_source",4);
                        mThis.activity.startActivity(healthIntent);
                    }else {
                        mThis.activity.finish();
                    }
                    break;
                case 3:
                    mThis.activity.finish();
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // A fresh join point is made for each click from the shared static part, with this as
            // both this and target and the clicked view as the argument.
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            aspect.clickAfter(new PushDetailClickClosure(new
                    Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // onClick cannot declare checked exceptions, so rethrow lets any throwable from the
            // aspect call leave unchanged.
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
