/*
 * Click listener for the confirm button of the exit-organization dialog. onClick wraps the click
 * in a JoinPoint and a closure and hands both to BuriedAspect.clickAfter. The closure calls back
 * into onClick_aroundBody0, which dismisses the dialog and sends a DoctorExitOrganizationService
 * request whose outcome goes to OrganizationDetailsActivity$1$1$1. The static join-point
 * descriptor is built once by the class initializer, so it exists before any click.
 */
package com.solsalor.yunque.activitys.doctor;

import android.app.Dialog;
import android.view.View;

import com.torvoza.doctor.DoctorExitOrganizationService;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.constants.Contant;
import com.renladex.BaseService;
import com.renladex.HttpManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OrganizationDetailsActivity$1$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final OrganizationDetailsActivity$1 this$1;
    /**
     * The dialog passed in from onInit; it is dismissed before the exit request is sent.
     */
    final Dialog val$dialog;

    static {
        ajc$preClinit();
    }

    OrganizationDetailsActivity$1$1(OrganizationDetailsActivity$1 dialogListener, Dialog dialog) {
        this.this$1 = dialogListener;
        this.val$dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            // The state order this, view, joinPoint must match the slots
            // OrganizationDetailsActivity$1$1$AjcClosure1.run reads; the dialog closes and the
            // request goes out only when the closure runs.
            BuriedAspect.aspectOf().clickAfter(new OrganizationDetailsActivity$1$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Any throwable from the aspect, checked or not, is rethrown unchanged through
            // sneakyRethrow.
            throw sneakyRethrow(th);
        }
    }

    static final void onClick_aroundBody0(OrganizationDetailsActivity$1$1 clickListener, View view, JoinPoint joinPoint) {
        clickListener.val$dialog.dismiss();
        BaseService service = new DoctorExitOrganizationService();
        // The base URL is set to Contant.apiWsAltUrl before dispatch, and a progress indicator is
        // requested for the call.
        service.setBaseUrl(Contant.apiWsAltUrl);
        service.setShowProgress(true);
        // The callback keeps this listener so it can reach the activity through this$1.this$0.
        service.setListener(new OrganizationDetailsActivity$1$1$1(clickListener));
        HttpManager.getInstance().doHttpDeal(service);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("OrganizationDetailsActivity.java", OrganizationDetailsActivity$1$1.class);
        // Describes the execution of this class's onClick(View) as the join point that onClick
        // creates.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.doctor.OrganizationDetailsActivity$1$1", "android.view.View", "view", "", "void"), 112);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
