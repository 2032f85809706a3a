/*
 * Handles the exit-organization button in the dialog. A click builds a join point and passes a
 * closure to BuriedAspect.clickAfter, and exitOrganization runs only when that closure is
 * proceeded. exitOrganization then closes the dialog and sends the exit request. Its result goes
 * to a callback that reaches the activity through this listener's parent.
 */
package com.solsalor.yunque.activitys.doctor;

import android.app.Dialog;
import android.view.View;

import com.torvoza.doctor.DoctorExitOrganizationService;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.constants.Contant;
import com.renladex.HttpManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyWorkingInfoActivity$1$1 implements View.OnClickListener {
    /**
     * Set once by the static block, which runs before any instance exists, so onClick always has
     * it.
     */
    private static JoinPoint.StaticPart clickPart = null;
    /**
     * The dialog listener that created this click listener; the HTTP callback uses its activity
     * field.
     */
    final MyWorkingInfoActivityClosure parent;
    final Dialog dialog;

    static {
        initJoinPointParts();
    }

    MyWorkingInfoActivity$1$1(final MyWorkingInfoActivityClosure dialogListener, final Dialog dialog) {
        this.parent = dialogListener;
        this.dialog = dialog;
    }

    // Static join point part reported to BuriedAspect when the exit button is clicked
    private static void initJoinPointParts() {
        // The Factory records the source file name and class for the join point's location.
        Factory factory = new Factory("MyWorkingInfoActivity.java", MyWorkingInfoActivity$1$1.class);
        // The signature describes a public void onClick(View view) as a method-execution join
        // point, and 431 is the source line reported with it.
        clickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.doctor.MyWorkingInfoActivity$1$1",
                        "android.view.View", "view", "", "void"), 431);
    }

    /**
     * Static body that the closure calls, taking the listener explicitly rather than as this.
     */
    static final void exitOrganization(MyWorkingInfoActivity$1$1 listener, View view, JoinPoint joinPoint) {
        // The dialog is dismissed before the request is sent, so it closes whatever the outcome.
        listener.dialog.dismiss();
        final DoctorExitOrganizationService exitOrganizationService = new DoctorExitOrganizationService();
        // The request goes to the alternate web-service base URL, with a progress indicator shown
        // while it runs.
        exitOrganizationService.setBaseUrl(Contant.apiWsAltUrl);
        exitOrganizationService.setShowProgress(true);
        // The callback gets this listener so it can walk back to the activity.
        exitOrganizationService.setListener(new MyWorkingInfoActivity$1$1$1(listener));
        HttpManager.getInstance().doHttpDeal(exitOrganizationService);
    }

    @Override
    public void onClick(final View view) {
        try {
            // This listener is both the join point's this and its target, and the view is its only
            // argument.
            JoinPoint joinPoint = Factory.makeJP(clickPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order listener, view, join point must match the casts in the closure's run.
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new MyWorkingInfoActivity$1$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable, checked or not, passes through unwrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause, and the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
