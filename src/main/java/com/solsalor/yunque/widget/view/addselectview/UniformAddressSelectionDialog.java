/*
 * Dialog that shows a UniformAddressSelectionSelector's view in a window as wide as the screen and
 * 300 dp tall. It is anchored to the top with a dp offset when istop is positive, otherwise to the
 * bottom. Constructors use either bottom_dialog or a caller-supplied style id (model) and call one
 * of three init overloads; these differ in the selector constructor they call, and all finish in
 * initSelectorAfter. Only the five-argument init shows tv_cancle, and that view's click dismisses
 * the dialog through BuriedAspect's clickAfter advice. The remaining public methods pass settings
 * and listeners to the selector.
 */
package com.solsalor.yunque.widget.view.addselectview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UniformAddressSelectionDialog extends Dialog
{
    /**
     * Static join-point description of the cancel click handler. It is filled once by
     * ajc$preClinit when the class loads, and every click builds its JoinPoint from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private UniformAddressSelectionSelector selector;
    int istop;

    static {
        // Runs at class load, before any instance exists, so ajc$tjp_0 is ready before the first
        // click.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // The Factory is tied to this source file and class. makeSJP records a method-execution
        // join point for lambda$init$0, which takes one View named view and returns void.
        Factory factory = new Factory("UniformAddressSelectionDialog.java", UniformAddressSelectionDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$init$0",
                        "com.solsalor.yunque.widget.view.addselectview.UniformAddressSelectionDialog",
                        "android.view.View", "view", "", "void"), 203);
    }

    /**
     * Same rounding as the other dialog's converter: 300 dp at density 3.0 gives 900.5, truncated
     * to 900 px.
     */
    private int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Every constructor stores istop before calling init, because initSelectorAfter reads it to
     * pick the gravity and offset.
     */
    public UniformAddressSelectionDialog(Context context, boolean is, int[] texts,
                                         long data, int istop, boolean isScrollCycler) {
        super(context, R.style.bottom_dialog);
        this.istop = istop;
        init(context, is, texts, data, isScrollCycler);
    }

    public UniformAddressSelectionDialog(Context context, int[] texts,
                                         long data, int istop, boolean isScrollCycler) {
        super(context, R.style.bottom_dialog);
        this.istop = istop;
        init(context, false, texts, data, isScrollCycler);
    }

    /**
     * model is passed to Dialog as the style resource id, and isScrollCycler is always true on
     * this path.
     */
    public UniformAddressSelectionDialog(Context context, int[] texts,
                                         long data, int istop, int model) {
        super(context, model);
        this.istop = istop;
        init(context, false, texts, data, true);
    }

    /**
     * Supplying quantity sends this constructor to the init overload that passes quantity to the
     * selector. That overload does not show the cancel view.
     */
    public UniformAddressSelectionDialog(Context context, boolean usePlaceholder, int[] texts,
                                         long data, int istop, int model, int quantity) {
        super(context, model);
        this.istop = istop;
        init(context, usePlaceholder, texts, data, true, quantity);
    }

    public UniformAddressSelectionDialog(Context context, int[] texts,
                                         long data, int istop, int model, int quantity) {
        super(context, model);
        this.istop = istop;
        init(context, false, texts, data, true, quantity);
    }

    public UniformAddressSelectionDialog(Context context, boolean usePlaceholder, int[] texts,
                                         long data, int istop, int model) {
        super(context, model);
        this.istop = istop;
        init(context, usePlaceholder, texts, data, true);
    }

    public UniformAddressSelectionDialog(Context context, int[] texts, long data, int istop
            , int model, boolean isScrollCycler) {
        super(context, model);
        this.istop = istop;
        init(context, false, texts, data, isScrollCycler);
    }

    /**
     * sIsGMT_8 sends this constructor to the init overload that passes the flag to the selector in
     * place of the fixed true.
     */
    public UniformAddressSelectionDialog(Context context, int[] texts,
                                         long data, int istop, boolean isScrollCycler, boolean sIsGMT_8) {
        super(context, R.style.bottom_dialog);
        this.istop = istop;
        init(context, false, texts, data, isScrollCycler, sIsGMT_8);
    }

    public UniformAddressSelectionDialog(Context context, boolean cancleFox, int[] texts,
                                         long data, int istop, boolean isScrollCycler, boolean sIsGMT_8) {
        super(context, R.style.bottom_dialog);
        this.istop = istop;
        init(context, cancleFox, texts, data, isScrollCycler, sIsGMT_8);
    }

    public UniformAddressSelectionDialog(Context context, boolean cancleFox, int[] texts,
                                         long data, int istop, int model, boolean isScrollCycle) {
        super(context, model);
        this.istop = istop;
        init(context, cancleFox, texts, data, isScrollCycle);
    }

    /**
     * The selector is created only if none exists, then the window is laid out. This overload does
     * not touch tv_cancle.
     */
    private void init(Context context, boolean isResidentAddress, int[] texts, long data,
                      boolean isScrollCycler, int quantity) {
        if (selector == null)
            selector = new UniformAddressSelectionSelector(context, isResidentAddress, texts, data,
                    isScrollCycler, quantity, true);
        initSelectorAfter(context);
    }

    private void init(Context context, boolean isResidentAddress, int[] texts, long data,
                      boolean isScrollCycler, boolean isGMT_8) {
        if (selector == null)
            selector = new UniformAddressSelectionSelector(context, isResidentAddress, texts, data,
                    isScrollCycler, isGMT_8);
        initSelectorAfter(context);
    }

    /**
     * This is the only init that makes tv_cancle visible and gives it a click action. Dialogs
     * built through the quantity or isGMT_8 paths do not get this handler.
     */
    private void init(Context context, boolean isResidentAddress, int[] texts, long data,
                      boolean isScrollCycler) {
        if (selector == null)
            selector = new UniformAddressSelectionSelector(context, isResidentAddress, texts, data,
                    isScrollCycler, true);
        initSelectorAfter(context);
        final TextView canceTv = (TextView) selector.getView().findViewById(R.id.tv_cancle);
        canceTv.setVisibility(View.VISIBLE);
        // Each click creates a new JoinPoint with this dialog as both this and target and the
        // clicked view as its argument. It then packs {dialog, view, joinPoint} into the closure
        // that is handed to the advice.
        canceTv.setOnClickListener(view -> {
            try {
                // dismiss runs through the click-tracking aspect
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
                BuriedAspect.aspectOf().clickAfter(new UniformAddressSelectionDialog$AjcClosure1(
                        new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        });
    }

    /**
     * The selector must exist before this runs. The content view is set first, then the size and
     * position. For example, istop 20 at density 2.0 puts the window 40 px from the top with
     * height 600 px.
     */
    private void initSelectorAfter(Context context) {
        setContentView(selector.getView());
        Window win = this.getWindow();
        android.view.WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = android.view.WindowManager.LayoutParams.FILL_PARENT;
        lp.height = dip2px(context, 300);
        if (istop > 0) {
            lp.y = dip2px(context, istop);
            win.setGravity(Gravity.TOP);
        } else {
            win.setGravity(Gravity.BOTTOM);
        }
        win.setAttributes(lp);
    }

    /**
     * Body that UniformAddressSelectionDialog$AjcClosure1 runs when the aspect proceeds; it
     * dismisses the dialog.
     */
    static final void _lambda$init$0_aroundBody0(UniformAddressSelectionDialog dialog, View view, JoinPoint joinPoint) {
        dialog.dismiss();
    }

    /**
     * This and the following setters pass straight to the selector. Every constructor creates the
     * selector through init, so these setters can be used as soon as the dialog is constructed.
     */
    public void setIsFromCreateOrganizationActivity(
            boolean isFromCreateOrganizationActivity) {
        selector.setFromCreateOrganization(isFromCreateOrganizationActivity);
    }

    public void setIsFromJoinOrganizationActivity(
            boolean isFromJoinOrganizationActivity) {
        selector.setIsFromJoinOrganizationActivity(isFromJoinOrganizationActivity);
    }

    public void setResidentSelectAddress(boolean residentSelectAddress) {
        selector.setResidentSelectAddress(residentSelectAddress);
    }

    public void setHead(int id, int value) {
        selector.setHead(id, value);
    }

    public void setOnAddressSelectedCancel(UniformAddressSelectionSelector.OnAddressSelectedCancelListener l) {
        selector.setCancelListener(l);
    }

    public void setOnAddressSelectedConfirm(UniformAddressSelectionSelector.OnAddressSelectedConfirmListener l) {
        selector.setConfirmListener(l);
    }

    public void setOnAddressSelectedListener(OnSelectedListener l) {
        selector.setOnAddressSelectedListener(l);
    }

    public void setRightTextColor(int color) {
        selector.setRightTextColor(color);
    }

    public void settopText(String topText) {
        selector.settopText(topText);
    }

    public void setOnCancelClickListener(View.OnClickListener onCancelClickListener) {
        selector.setOnCancelClickListener(onCancelClickListener);
    }

    /**
     * T is inferred as RuntimeException at the call site, so Java's checked-exception rule is
     * satisfied. The cast is unchecked and erased, so the original Throwable is thrown unchanged
     * and the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
