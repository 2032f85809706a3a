/*
 * Shows five kinds of full-window PopupWindow dialogs from one lazily created shared instance,
 * which tracks at most one popup of each kind in its fields. Each creat/create method first closes
 * a still-showing popup of its kind, inflates a layout, wires listeners and shows the popup
 * centered over the given parent view. Every click listener except the package list's item
 * listener goes through a private on...Click wrapper. The wrapper builds an AspectJ join point and
 * hands a closure to BuriedAspect.clickAfter, while the static aroundBody methods hold the click
 * work. That work posts a what code to the caller's Handler or navigates through ARouter, and then
 * closes the popup; the fields are cleared both by the cancel methods and by each popup's dismiss
 * listener.
 */
package com.solsalor.yunque.widget.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvoza.getallpackages.GetAllPackagesBody;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.activitys.mainpage.healthmanage.PackAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class PopupWindowUtil {
    /**
     * Static join-point descriptors, one per click lambda, filled by ajc$preClinit. Each
     * on...Click wrapper passes its own descriptor to Factory.makeJP. These null initializers run
     * before the static block below in textual order, so moving that block above them would reset
     * every descriptor to null.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_10 = null;
    private static JoinPoint.StaticPart ajc$tjp_11 = null;
    private static JoinPoint.StaticPart ajc$tjp_12 = null;
    private static JoinPoint.StaticPart ajc$tjp_13 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;
    private static JoinPoint.StaticPart ajc$tjp_6 = null;
    private static JoinPoint.StaticPart ajc$tjp_7 = null;
    private static JoinPoint.StaticPart ajc$tjp_8 = null;
    private static JoinPoint.StaticPart ajc$tjp_9 = null;

    /**
     * The single shared instance. Because it also holds the popup fields, all callers share the
     * same five popup slots.
     */
    private static PopupWindowUtil instance;
    /*选择套餐*/
    private PopupWindow selectPackPopup;
    /*正常弹框*/
    private PopupWindow normalPopup;
    /*证书机构*/
    private PopupWindow mCertificatePopup;
    /*处理申请*/
    private PopupWindow mDealWithPopup;
    /*标记完成*/
    private PopupWindow markCompletedPop;

    static {
        // Must run during class initialization so every descriptor exists before any click wrapper
        // calls Factory.makeJP; a null static part there would fail at click time.
        ajc$preClinit();
    }

    /**
     * Lazy singleton; the synchronized keyword keeps two threads calling at once from each
     * creating an instance. The instance lives as long as the class, along with any popup it still
     * references.
     */
    public static synchronized PopupWindowUtil getInstance() {
        if (instance == null) {
            instance = new PopupWindowUtil();
        }
        return instance;
    }

    private static void ajc$preClinit() {
        // Each makeSJP pairs the kind method-execution with a signature naming one click lambda,
        // its parameter types and names, and a trailing int, and stores the result in the matching
        // ajc$tjp_ field.
        Factory factory = new Factory("PopupWindowUtil.java", PopupWindowUtil.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$creatSelectPackPopup$14", "com.solsalor.yunque.widget.dialog.PopupWindowUtil",
                "android.view.View", "view1", "", "void"), 280);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$creatSelectPackPopup$13", "com.solsalor.yunque.widget.dialog.PopupWindowUtil",
                "android.view.View", "view12", "", "void"), 279);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$creatMarkCompletedPoppupWindow$3",
                "com.solsalor.yunque.widget.dialog.PopupWindowUtil", "android.view.View", "view1", "", "void"), 103);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$creatMarkCompletedPoppupWindow$2",
                "com.solsalor.yunque.widget.dialog.PopupWindowUtil", "android.view.View", "view12", "", "void"), 102);
        // Lambdas that take a Handler list both parameters colon-separated, for example
        // android.os.Handler:android.view.View with mHandler:view13, matching the two-argument
        // makeJP calls in their wrappers.
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$creatMarkCompletedPoppupWindow$1",
                "com.solsalor.yunque.widget.dialog.PopupWindowUtil", "android.os.Handler:android.view.View",
                "mHandler:view13", "", "void"), 76);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$creatMarkCompletedPoppupWindow$0",
                "com.solsalor.yunque.widget.dialog.PopupWindowUtil", "android.os.Handler:android.view.View",
                "mHandler:view14", "", "void"), 72);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$createCertificate$11", "com.solsalor.yunque.widget.dialog.PopupWindowUtil",
                "android.view.View", "v", "", "void"), 226);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$createCertificate$10", "com.solsalor.yunque.widget.dialog.PopupWindowUtil",
                "android.view.View", "v", "", "void"), 223);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$createDealWithApply$9", "com.solsalor.yunque.widget.dialog.PopupWindowUtil",
                "android.view.View", "v", "", "void"), 199);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$createDealWithApply$8", "com.solsalor.yunque.widget.dialog.PopupWindowUtil",
                "android.view.View", "v", "", "void"), 196);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$creatNormalDialog$7", "com.solsalor.yunque.widget.dialog.PopupWindowUtil",
                "android.os.Handler:android.view.View", "mHandler:view1", "", "void"), 161);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$creatNormalDialog$6", "com.solsalor.yunque.widget.dialog.PopupWindowUtil",
                "android.view.View", "view12", "", "void"), 159);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$creatNormalDialog$5", "com.solsalor.yunque.widget.dialog.PopupWindowUtil",
                "android.os.Handler:android.view.View", "mHandler:view13", "", "void"), 156);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$creatNormalDialog$4", "com.solsalor.yunque.widget.dialog.PopupWindowUtil",
                "android.os.Handler:android.view.View", "mHandler:view14", "", "void"), 152);
    }

    // Click handlers are routed through BuriedAspect, which runs the matching aroundBody method.

    private void onSelectPackCancelClick(View view) {
        try {
            // The join point records this as both the executing object and the target, with the
            // clicked view as its only argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // Order matters: PopupWindowUtil$AjcClosure1.run casts state[0] to PopupWindowUtil,
            // state[1] to View and state[2] to JoinPoint, so reordering this array makes it throw
            // ClassCastException.
            Object[] args = {this, view, joinPoint};
            aspect.clickAfter(new PopupWindowUtil$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable from the aspect, checked or not, leave this method
            // unchanged without a throws clause. The throw keyword only satisfies Java's flow
            // rules, since rethrow itself never returns.
            throw rethrow(throwable);
        }
    }

    /**
     * Run by the PopupWindowUtil$AjcClosure1 built above. The view and join point are unused, and
     * closing does nothing if the popup is already gone or hidden.
     */
    static final void _lambda$creatSelectPackPopup$14_aroundBody0(PopupWindowUtil util, View view, JoinPoint joinPoint) {
        util.cancelSelectPackPopup();
    }

    private void onSelectPackRootClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            // Same pattern as the cancel wrapper, using ajc$tjp_1 and PopupWindowUtil$AjcClosure3.
            aspect.clickAfter(new PopupWindowUtil$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Taps on the select-pack root area close the popup exactly like its cancel view does.
     */
    static final void _lambda$creatSelectPackPopup$13_aroundBody2(PopupWindowUtil util, View view, JoinPoint joinPoint) {
        util.cancelSelectPackPopup();
    }

    private void onNormalDialogCancelClick(Handler mHandler, View view1) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, mHandler, view1);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // Handler-taking wrappers build a four-entry args array with the handler between the
            // instance and the view.
            Object[] args = {this, mHandler, view1, joinPoint};
            aspect.clickAfter(new PopupWindowUtil$AjcClosure13(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void _lambda$creatNormalDialog$7_aroundBody12(PopupWindowUtil util, Handler handler, View view, JoinPoint joinPoint) {
        // Posts what 34 before closing. A null handler makes this throw NullPointerException, and
        // the popup then stays open.
        handler.sendEmptyMessage(34);
        util.cancelNormalPopup();
    }

    private void onNormalDialogRootClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            // Uses ajc$tjp_7 and PopupWindowUtil$AjcClosure15 and passes no handler.
            aspect.clickAfter(new PopupWindowUtil$AjcClosure15(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void _lambda$creatNormalDialog$6_aroundBody14(PopupWindowUtil util, View view, JoinPoint joinPoint) {
        // A root tap closes the normal dialog without posting anything to the caller's handler.
        util.cancelNormalPopup();
    }

    private void onCertificateRootClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            // Uses ajc$tjp_2 and PopupWindowUtil$AjcClosure5 for taps on the certificate popup's
            // content view.
            aspect.clickAfter(new PopupWindowUtil$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Dismisses the popup. Its dismiss listener then clears the field.
     */
    static final void _lambda$createCertificate$11_aroundBody4(PopupWindowUtil util, View view, JoinPoint joinPoint) {
        // Reads the field at click time, so it must still point at a popup; if the field is null
        // this throws NullPointerException.
        util.mCertificatePopup.dismiss();
    }

    private void onCertificateOrganizationClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            // Uses ajc$tjp_3 and PopupWindowUtil$AjcClosure7 for the organization view.
            aspect.clickAfter(new PopupWindowUtil$AjcClosure7(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void _lambda$createCertificate$10_aroundBody6(PopupWindowUtil util, View view, JoinPoint joinPoint) {
        // Starts the route through ARouter before dismissing, so navigation is requested even
        // though the popup closes right after.
        ARouter.getInstance().build("/certificate/organization").navigation();
        util.mCertificatePopup.dismiss();
    }

    private void onDealWithRootClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            // Uses ajc$tjp_4 and PopupWindowUtil$AjcClosure9 for taps on the deal-with content
            // view.
            aspect.clickAfter(new PopupWindowUtil$AjcClosure9(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void _lambda$createDealWithApply$9_aroundBody8(PopupWindowUtil util, View view, JoinPoint joinPoint) {
        // Only dismisses; nothing is posted or opened.
        util.mDealWithPopup.dismiss();
    }

    private void onCheckListClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            // PopupWindowUtil$AjcClosure11's run calls _lambda$createDealWithApply$8_aroundBody10
            // below.
            aspect.clickAfter(new PopupWindowUtil$AjcClosure11(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void _lambda$createDealWithApply$8_aroundBody10(PopupWindowUtil util, View view, JoinPoint joinPoint) {
        // Navigates without extras, then dismisses the deal-with popup.
        ARouter.getInstance().build("/check/list").navigation();
        util.mDealWithPopup.dismiss();
    }

    private void onMarkCompletedRootClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            // Uses ajc$tjp_11 and PopupWindowUtil$AjcClosure23 for the root area of the
            // mark-completed popup.
            aspect.clickAfter(new PopupWindowUtil$AjcClosure23(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void _lambda$creatMarkCompletedPoppupWindow$2_aroundBody22(PopupWindowUtil util, View view, JoinPoint joinPoint) {
        // Despite its name, cancelNormalDialog closes markCompletedPop, not normalPopup.
        util.cancelNormalDialog();
    }

    private void onMarkCompletedCancelClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            // Uses ajc$tjp_10 and PopupWindowUtil$AjcClosure21 for the cancel view.
            aspect.clickAfter(new PopupWindowUtil$AjcClosure21(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void _lambda$creatMarkCompletedPoppupWindow$3_aroundBody20(PopupWindowUtil util, View view, JoinPoint joinPoint) {
        // The cancel view has the same effect as a root tap: the popup closes and no message is
        // sent.
        util.cancelNormalDialog();
    }

    private void onMarkUncompletedClick(Handler mHandler, View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this, mHandler, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, mHandler, view, joinPoint};
            // Used for tvCompleted clicks, with ajc$tjp_12 and PopupWindowUtil$AjcClosure25.
            aspect.clickAfter(new PopupWindowUtil$AjcClosure25(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void _lambda$creatMarkCompletedPoppupWindow$1_aroundBody24(PopupWindowUtil util, Handler handler,
            View view, JoinPoint joinPoint) {
        // Matches ajc$tjp_12, the descriptor onMarkUncompletedClick uses for tvCompleted. It posts
        // what 256 and then closes markCompletedPop.
        handler.sendEmptyMessage(256);
        util.cancelNormalDialog();
    }

    private void onMarkCompletedClick(Handler mHandler, View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this, mHandler, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, mHandler, view, joinPoint};
            // Used for tvTitle clicks, with ajc$tjp_13 and PopupWindowUtil$AjcClosure27.
            aspect.clickAfter(new PopupWindowUtil$AjcClosure27(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void _lambda$creatMarkCompletedPoppupWindow$0_aroundBody26(PopupWindowUtil util, Handler handler,
            View view, JoinPoint joinPoint) {
        // Matches ajc$tjp_13, the descriptor onMarkCompletedClick uses for tvTitle. It posts what
        // 1 and then closes markCompletedPop.
        handler.sendEmptyMessage(1);
        util.cancelNormalDialog();
    }

    //标记完成或者是未完成
    public void creatMarkCompletedPoppupWindow(Activity context, View parent,
                                               Handler mHandler, int type, int buttonColor) {
        // A previous mark-completed popup that is still showing is dismissed first. One that is no
        // longer showing is simply replaced in the field below.
        if (markCompletedPop != null) {
            cancelNormalDialog();
        }
        markCompletedPop = new PopupWindow(context);
        // Clears the field whenever this popup closes by any route, including back presses as well
        // as the cancel methods.
        markCompletedPop.setOnDismissListener(() -> markCompletedPop = null);
        View view = LayoutInflater.from(context).inflate(R.layout.browser_dialog_mark_completed, null);
        markCompletedPop.setContentView(view);
        // A fully transparent background, so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(0x00);
        markCompletedPop.setBackgroundDrawable(dw);
        // Focusable so the popup takes key input, including the back key, away from the activity
        // underneath.
        markCompletedPop.setFocusable(true);
        markCompletedPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        markCompletedPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        //初始化
        LinearLayout layoutRoot = view.findViewById(R.id.ll_root);
        // findViewById returns null if no view in browser_dialog_mark_completed has this id, and
        // the setOnClickListener call below would then throw.
        TextView tvTitle = view.findViewById(2131299969);
        TextView tvCompleted = view.findViewById(R.id.tv_completed);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        View viewLine = view.findViewById(R.id.v_line);

        // tvTitle's wrapper uses the descriptor whose around body posts what 1, and tvCompleted's
        // uses the one that posts what 256. Both bodies close the popup afterwards.
        tvTitle.setOnClickListener((view1)->{
            onMarkCompletedClick(mHandler, view1);
        });
        tvCompleted.setOnClickListener((tvCompleted2)->{
            onMarkUncompletedClick(mHandler, tvCompleted2);
        });

        // buttonColor 1 disables tvCompleted and greys it, 2 enables it and colours it green, and
        // any other value keeps the layout's own state. A disabled TextView does not deliver
        // clicks, so with 1 the what-256 path cannot be reached.
        if (buttonColor == 1) {
            tvCompleted.setEnabled(false);
            tvCompleted.setTextColor(context.getResources().getColor(R.color.cl_gray_999999));
        }
        if (buttonColor == 2) {
            tvCompleted.setEnabled(true);
            tvCompleted.setTextColor(context.getResources().getColor(R.color.green2));
        }
        // Type 1 sets the mark-completed title and shows tvCompleted with v_line. Type 2 sets the
        // other title and hides both, so only the what-1 path stays reachable. Any other type
        // leaves the layout as inflated.
        switch (type) {
            case 1:
                tvTitle.setText("标记完成");
                viewLine.setVisibility(View.VISIBLE);
                tvCompleted.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvTitle.setText("标记未完成");
                viewLine.setVisibility(View.GONE);
                tvCompleted.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        layoutRoot.setOnClickListener((v -> onMarkCompletedRootClick(v)));
        tvCancel.setOnClickListener(view1 -> onMarkCompletedCancelClick(view1));
        // Shown centered with no offset over the window of parent, which must already be attached
        // to a window.
        markCompletedPop.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    //弹出正常的dialog
    public void creatNormalDialog(Activity context, View parent, Handler mHandler,
                                  String title, String content, boolean layoutTwo) {
        // Same replace rule as the mark-completed popup: a showing popup is dismissed first, and a
        // hidden one is just overwritten.
        if (normalPopup != null) {
            cancelNormalPopup();
        }
        normalPopup = new PopupWindow(context);
        // Clears normalPopup whenever this popup closes by any route.
        normalPopup.setOnDismissListener(() -> normalPopup = null);
        View view = LayoutInflater.from(context).inflate(R.layout.widget_normal_dialog, null);
        normalPopup.setContentView(view);
        ColorDrawable dw = new ColorDrawable(0x00);
        normalPopup.setBackgroundDrawable(dw);
        normalPopup.setFocusable(true);
        normalPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        normalPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        //初始化控件
        LinearLayout layoutRoot = view.findViewById(R.id.ll_root);
        TextView contentTv = view.findViewById(R.id.tv_content);
        // titleTv's id constant comes from a different package than the other ids here; it must
        // still match a view in widget_normal_dialog or setText below throws.
        TextView titleTv = view.findViewById(com.tencent.liteav.demo.videorecord.R.id.tv_title);
        TextView buttonFirst = view.findViewById(R.id.tv_button_first);
        TextView cancelTV = view.findViewById(R.id.tv_cancel);
        LinearLayout layoutFirst = view.findViewById(R.id.ll_Button_one);
        LinearLayout layoutSecond = view.findViewById(R.id.ll_Button_two);
        TextView buttonSecond = view.findViewById(R.id.tv_button_second);
        //布局控制
        layoutFirst.setVisibility(layoutTwo ? View.GONE : View.VISIBLE);
        layoutSecond.setVisibility(layoutTwo ? View.VISIBLE : View.GONE);
        //设置文本
        contentTv.setText(content);
        titleTv.setText(title);
        // By the lambda names in their descriptors, the first button maps to the around body that
        // posts what 33, the second to the one that posts 32, and cancel to the one that posts 34.
        // Each closes normalPopup afterwards.
        buttonFirst.setOnClickListener((v1) -> {
            onNormalDialogFirstClick(mHandler, v1);
        });
        buttonSecond.setOnClickListener((v1)->{
            onNormalDialogSecondClick(mHandler, v1);
        });
        layoutRoot.setOnClickListener((v -> onNormalDialogRootClick(v)));
        cancelTV.setOnClickListener((v1) -> {
            onNormalDialogCancelClick(mHandler, v1);
        });
        normalPopup.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    private void onNormalDialogSecondClick(Handler mHandler, View v1) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this, mHandler, v1);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, mHandler, v1, joinPoint};
            // Uses ajc$tjp_8 and PopupWindowUtil$AjcClosure17.
            aspect.clickAfter(new PopupWindowUtil$AjcClosure17(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void _lambda$creatNormalDialog$5_aroundBody16(PopupWindowUtil util, Handler handler, View view, JoinPoint joinPoint) {
        // Posts what 32, then closes the normal dialog.
        handler.sendEmptyMessage(32);
        util.cancelNormalPopup();
    }

    private void onNormalDialogFirstClick(Handler mHandler, View v1) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, mHandler, v1);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, mHandler, v1, joinPoint};
            // Uses ajc$tjp_9 and PopupWindowUtil$AjcClosure19.
            aspect.clickAfter(new PopupWindowUtil$AjcClosure19(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void _lambda$creatNormalDialog$4_aroundBody18(PopupWindowUtil util, Handler handler, View view, JoinPoint joinPoint) {
        // Posts what 33, then closes the normal dialog.
        handler.sendEmptyMessage(33);
        util.cancelNormalPopup();
    }

    //弹出选择套餐的窗口
    public void creatSelectPackPopup(Activity context,
                                     View parent, Handler mHandler,
                                     List<GetAllPackagesBody.SpsBean> packageList) {
        // A showing select-pack popup is dismissed before the new one takes the field.
        if (selectPackPopup != null) {
            cancelSelectPackPopup();
        }
        selectPackPopup = new PopupWindow(context);
        selectPackPopup.setOnDismissListener(() -> selectPackPopup = null);
        View view = LayoutInflater.from(context).inflate(R.layout.widget_select_pack_dialog, null);
        selectPackPopup.setContentView(view);
        ColorDrawable dw = new ColorDrawable(0x00);
        selectPackPopup.setBackgroundDrawable(dw);
        selectPackPopup.setFocusable(true);
        selectPackPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        selectPackPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //初始化
        LinearLayout layoutRoot = view.findViewById(R.id.ll_root);
        // Looked up by a raw id value; it must exist in widget_select_pack_dialog or the cancel
        // listener call below throws.
        TextView cancel = view.findViewById(2131299750);
        RecyclerView packRecyclerView = view.findViewById(R.id.rv_package);
        packRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Rows come from packageList exactly as the caller passed it.
        PackAdapter packAdapter = new PackAdapter(packageList, context);
        packRecyclerView.setAdapter(packAdapter);
        packAdapter.notifyDataSetChanged();
        // Item clicks skip the BuriedAspect wrappers. They send what 3 with the clicked position
        // under the key position and then close the popup. The handler receives only the index, so
        // it must resolve it against the same list the caller passed in.
        packAdapter.setOnItemClickListener((pos) -> {
            Message message = new Message();
            message.what = 3;
            Bundle bundle = new Bundle();
            bundle.putInt("position", pos);
            message.setData(bundle);
            mHandler.sendMessage(message);

            // The message is queued before the popup closes, so it is sent even if dismissing
            // fails.
            cancelSelectPackPopup();
        });
        // Both the root area and the cancel view only close the popup.
        layoutRoot.setOnClickListener((v) -> onSelectPackRootClick(v));
        cancel.setOnClickListener((view1 -> onSelectPackCancelClick(view1)));
        selectPackPopup.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    //创建证书机构
    public void createCertificate(Activity context, View parent, String organizationName) {
        // The old certificate popup is closed only if it is still showing. Its dismiss listener
        // clears the field.
        if (mCertificatePopup != null) {
            cancelCertificate();
        }
        mCertificatePopup = new PopupWindow(context);
        mCertificatePopup.setOnDismissListener(() -> mCertificatePopup = null);
        View view = LayoutInflater.from(context).inflate(R.layout.view_apply_certificate_popup, null);
        mCertificatePopup.setContentView(view);
        mCertificatePopup.setFocusable(true);
        mCertificatePopup.setBackgroundDrawable(new ColorDrawable(0x00));
        // Touches outside the popup's bounds may also dismiss it; the dismiss listener still
        // clears the field in that case.
        mCertificatePopup.setOutsideTouchable(true);
        mCertificatePopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mCertificatePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //初始化
        TextView organization = view.findViewById(R.id.tv_organization);
        // The organization view opens the organization route. A tap on it is handled by its own
        // listener and does not reach the content view's listener, so taps elsewhere on the
        // content only dismiss.
        organization.setOnClickListener(v -> onCertificateOrganizationClick(v));
        view.setOnClickListener( v-> onCertificateRootClick(v));
        mCertificatePopup.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    //处理申请弹框
    public void createDealWithApply(Activity context, View parent, SpannableString content, String orderId) {
        // A showing deal-with popup is dismissed before the new one takes the field.
        if (mDealWithPopup != null) {
            cancelDealWithPopup();
        }
        mDealWithPopup = new PopupWindow(context);
        mDealWithPopup.setOnDismissListener(() -> mDealWithPopup = null);
        View view = LayoutInflater.from(context).inflate(R.layout.view_apply_deal_popup, null);
        mDealWithPopup.setContentView(view);
        mDealWithPopup.setFocusable(true);
        mDealWithPopup.setBackgroundDrawable(new ColorDrawable(0x00));
        mDealWithPopup.setOutsideTouchable(true);
        mDealWithPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mDealWithPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //控件初始化
        TextView checkList = view.findViewById(R.id.tv_review);
        TextView content_deal_with = view.findViewById(R.id.tv_content_deal_with);
        // setText takes the SpannableString directly, so any spans the caller set are kept.
        content_deal_with.setText(content);
        // Taps on tv_review navigate and dismiss; taps elsewhere on the content view only dismiss.
        checkList.setOnClickListener(v -> onCheckListClick(v));
        view.setOnClickListener(v -> onDealWithRootClick(v));
        mDealWithPopup.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    //取消标记完成的弹窗
    public void cancelNormalDialog() {
        // The field is cleared here when the popup was showing. A popup that was dismissed some
        // other way is cleared by its dismiss listener.
        if (markCompletedPop != null && markCompletedPop.isShowing()) {
            markCompletedPop.dismiss();
            markCompletedPop = null;
        }
    }

    //取消正常的弹窗
    public void cancelNormalPopup() {
        // Only a showing popup is dismissed and cleared; a hidden, non-null popup stays in the
        // field until the next creatNormalDialog replaces it.
        if (normalPopup != null && normalPopup.isShowing()) {
            // dismiss runs the listener that nulls the field; the explicit assignment below keeps
            // the field cleared even without that listener.
            normalPopup.dismiss();
            normalPopup = null;
        }
    }

    //取消处理申请的弹框
    private void cancelDealWithPopup() {
        // Same rule as cancelNormalPopup, applied to mDealWithPopup; it is called only from
        // createDealWithApply.
        if (mDealWithPopup != null && mDealWithPopup.isShowing()) {
            mDealWithPopup.dismiss();
            mDealWithPopup = null;
        }
    }

    //取消选择套餐的弹框
    public void cancelSelectPackPopup() {
        // Same rule, applied to selectPackPopup; it is also called from item clicks and from the
        // root and cancel clicks.
        if (selectPackPopup != null && selectPackPopup.isShowing()) {
            selectPackPopup.dismiss();
            selectPackPopup = null;
        }
    }

    //取消证书机构
    private void cancelCertificate() {
        // Same rule, applied to mCertificatePopup; it is called only from createCertificate.
        if (mCertificatePopup != null && mCertificatePopup.isShowing()) {
            mCertificatePopup.dismiss();
            mCertificatePopup = null;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased to Throwable, so the original exception object is thrown
        // unchanged whatever T is inferred as at the call site.
        throw (T) thrown;
    }
}
