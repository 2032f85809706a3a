/*
 * Builds and shows one shared answer dialog and fills it through chained setters that each return
 * the same object. getInstance inflates the layout and shows the dialog on first use. The static
 * instance and contentView stay shared until release clears them, which happens on dismiss, on
 * cancel, on an EventDialogEntity event or on a closing button click. Each button click is passed
 * to BuriedAspect with a join point and a closure, and the closure then calls the listener. In
 * join mode 2 the right button passes the typed answer and keeps the dialog open.
 */
package com.solsalor.yunque.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.activitys.certificate.event.EventDialog;
import com.solsalor.yunque.activitys.certificate.event.EventDialogEntity;
import com.tencent.liteav.demo.videorecord.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DialogAnsWebUtils {
    // join point descriptions handed to BuriedAspect for the button clicks
    private static JoinPoint.StaticPart rightClickStaticPart;
    private static JoinPoint.StaticPart leftClickStaticPart;
    /**
     * Set to null after the first dismiss, so the isShowing guards skip a second dismiss.
     */
    private Dialog mDialog;
    private Context context;
    /**
     * Static so every setter reads the layout the latest constructor inflated; a new instance
     * overwrites it.
     */
    private static View contentView;
    /**
     * Cleared whenever the dialog closes, so the next getInstance builds and shows a fresh dialog.
     */
    private static DialogAnsWebUtils instance;
    private final TextView tv_question;
    private final LinearLayout llQuestion;
    /**
     * Set by setEntity. Value 2 enables the question row and answer field, raises the keyboard on
     * show and makes the right button return the typed text.
     */
    private int joinWay;
    private TextView tvLeft;
    private TextView tvRight;
    /**
     * Looked up only in setEntity when joinWay is 2; otherwise it stays null.
     */
    private EditText tv_answer;

    static {
        // Built once at class load, so every click can make its join point from these shared
        // descriptions.
        initStaticParts();
    }

    public EditText getTv_answer() {
        return tv_answer;
    }
    public void setTv_answer(EditText tv_answer) {
        this.tv_answer = tv_answer;
    }

    private DialogAnsWebUtils(Activity context) {
        this.context = context;
        contentView = View.inflate(context, R.layout.dialog_certificate_answer, null);
        mDialog = new Dialog(context, R.style.custom_dialog2);
        mDialog.setContentView(contentView);
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        // Stretches the content to the full display width in pixels, for example 1080 on a
        // 1080-pixel-wide screen.
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(params);
        mDialog.getWindow().setGravity(Gravity.CENTER);
        mDialog.setCanceledOnTouchOutside(true);
        llQuestion = contentView.findViewById(R.id.ll_question);
        tv_question=contentView.findViewById(R.id.tv_question);
        // The dialog is already visible when the constructor returns, so the setters that follow
        // change a dialog on screen.
        mDialog.show();
        // Cancel and dismiss both lead to the same cleanup, so every way of closing clears the
        // shared instance.
        mDialog.setOnCancelListener(this::onDialogCancel);
        mDialog.setOnDismissListener(this::onDialogDismiss);
        mDialog.setOnShowListener(this::onDialogShow);
    }

    private static void initStaticParts() {
        Factory factory = new Factory("DialogAnsWebUtils.java", DialogAnsWebUtils.class);
        // Each static part describes a method-execution join point for one click lambda, with its
        // parameter types and names, for BuriedAspect to read.
        rightClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$setRightClickListener$4", "com.solsalor.yunque.utils.dialog.DialogAnsWebUtils",
                "com.solsalor.yunque.utils.dialog.DialogAnswerClickInterface$OnClickListener:android.view.View",
                "listener:v", "", "void"), 189);
        leftClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$setLeftClickListener$3", "com.solsalor.yunque.utils.dialog.DialogAnsWebUtils",
                "com.solsalor.yunque.utils.dialog.DialogAnswerClickInterface$OnClickListener:android.view.View",
                "listener:v", "", "void"), 180);
    }

    private void onDialogCancel(DialogInterface dialog) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
        if (instance != null) {
            instance = null;
        }
    }
    private void onDialogDismiss(DialogInterface dialog) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
        if (instance != null) {
            instance = null;
        }
    }
    private void onDialogShow(DialogInterface dialog) {
        if (joinWay==2){
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT; tv_answer must already be bound by
            // setEntity in mode 2.
            inputManager.showSoftInput(tv_answer, 1);
        }

    }

    /**
     * Returns the live dialog, or builds one on the first call. While an instance exists, the
     * Activity passed in is ignored. The second null check inside the lock stops two threads from
     * both constructing one.
     */
    public static DialogAnsWebUtils getInstance(Activity context) {
        if (instance == null) {
            synchronized (DialogAnsWebUtils.class) {
                if (instance == null) {
                    instance = new DialogAnsWebUtils(context);
                }
            }
        }
        return instance;
    }
    /**
     * In mode 2 it shows the question row, binds tv_answer, shows the question with a prefix (for
     * example "X" becomes "问题：X") and posts an EventDialog on the default EventBus. Any other mode
     * hides the row. Call it before the right button is tapped, because in mode 2 that click reads
     * tv_answer.
     */
    public DialogAnsWebUtils setEntity(int joinWay, String question) {
        this.joinWay = joinWay;
        LinearLayout ll_question=contentView.findViewById(R.id.ll_question);
        TextView tv_question=contentView.findViewById(R.id.tv_question);
        if (joinWay==2){
            if (ll_question!=null)
                ll_question.setVisibility(View.VISIBLE);
            tv_answer=contentView.findViewById(R.id.tv_answer);
            tv_question.setText("问题："+question);
            EventBus.getDefault().post(new EventDialog());
        }else {
            if (ll_question!=null)
                ll_question.setVisibility(View.GONE);
        }
        return this;
    }
    public DialogAnsWebUtils setTitle(String title) {
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(title);
        return this;
    }
    public DialogAnsWebUtils setOrganizationName(String name) {
        TextView tvOrganizationName = contentView.findViewById(R.id.tv_organization_name);
        LinearLayout llOrganization = contentView.findViewById(R.id.ll_organization_name);
        // Shows the row for non-empty names but never hides it. The text is set either way.
        if (!TextUtils.isEmpty(name)) {
            llOrganization.setVisibility(View.VISIBLE);
        }
        tvOrganizationName.setText(name);
        return this;
    }

    public DialogAnsWebUtils setAdminName(String adminName) {
        TextView tvAdminName = contentView.findViewById(R.id.tv_admin_name);
        LinearLayout llAdminName = contentView.findViewById(R.id.ll_admin_name);
        // Null or empty names hide the row and leave the old text in place.
        if (TextUtils.isEmpty(adminName)) {
            llAdminName.setVisibility(View.GONE);
        } else {
            llAdminName.setVisibility(View.VISIBLE);
            tvAdminName.setText(adminName);
        }
        return this;
    }

    public DialogAnsWebUtils setOrganizationAddress(String address) {
        TextView tvOrganizationAddress = contentView.findViewById(R.id.tv_organization_address);
        LinearLayout llAddress = contentView.findViewById(R.id.ll_address);
        llAddress.setVisibility(View.VISIBLE);
        tvOrganizationAddress.setText(address);
        return this;
    }

    public DialogAnsWebUtils setTips(String tips, int gravity, boolean phoneNum) {
        TextView tvTips = contentView.findViewById(R.id.tv_tip_info);
        // phoneNum decides visibility: true shows the tips in colour #F68367, and false hides
        // them. Text and gravity, such as Gravity.CENTER, are set in both cases.
        if (phoneNum) {
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setTextColor(Color.parseColor("#F68367"));
        } else {
            tvTips.setVisibility(View.GONE);
        }
        tvTips.setText(tips);
        tvTips.setGravity(gravity);
        return this;
    }


    public DialogAnsWebUtils setLeftClickListener(DialogAnswerClickInterface.OnClickListener listener) {
        // setLeftBtnText must run first, because tvLeft is looked up only there. The lambda keeps
        // the listener for later clicks.
        tvLeft.setOnClickListener(v -> onLeftClick(listener, v));
        return this;
    }

    // Hands the click to BuriedAspect, which runs leftClickAroundBody.
    private void onLeftClick(DialogAnswerClickInterface.OnClickListener listener, View view) {
        try {
            // This object is passed as both this and target, with listener and view as the
            // arguments.
            JoinPoint joinPoint = Factory.makeJP(leftClickStaticPart, this, this, listener, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, listener, view, joinPoint};
            // Running the closure performs the listener call, so the listener fires only if
            // clickAfter proceeds it.
            aspect.clickAfter(new DialogAnsWebUtils$LeftClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void leftClickAroundBody(DialogAnsWebUtils utils,
            DialogAnswerClickInterface.OnClickListener listener, View view, JoinPoint joinPoint) {
        // The left button always reports an empty answer and then closes the dialog.
        listener.onClick("");
        utils.release();
    }

    public DialogAnsWebUtils setLeftBtnText(String content, int color) {
        // This must run before setLeftClickListener, which attaches to the view found here.
        tvLeft = contentView.findViewById(R.id.tv_left_btn);
        tvLeft.setTextColor(color);
        tvLeft.setText(content);
        return this;
    }

    public DialogAnsWebUtils setRightBtnText(String content, int color) {
        // This must run before setRightClickListener, which attaches to the view found here.
        tvRight = contentView.findViewById(R.id.tv_right_btn);
        tvRight.setTextColor(color);
        tvRight.setText(content);
        return this;
    }



    public DialogAnsWebUtils setRightClickListener(DialogAnswerClickInterface.OnClickListener listener) {
        // setRightBtnText must run first, because tvRight is looked up only there.
        tvRight.setOnClickListener(v -> onRightClick(listener, v));
        return this;
    }

    @Subscribe
    public void onMainEvent(EventDialogEntity entity) {
        // Closes the dialog whenever EventBus delivers an EventDialogEntity to this subscriber.
        release();
    }

    // Hands the click to BuriedAspect, which runs rightClickAroundBody.
    private void onRightClick(DialogAnswerClickInterface.OnClickListener listener, View view) {
        try {
            // Built the same way as the left click, but with the right button's static part.
            JoinPoint joinPoint = Factory.makeJP(rightClickStaticPart, this, this, listener, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, listener, view, joinPoint};
            aspect.clickAfter(new DialogAnsWebUtils$RightClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void rightClickAroundBody(DialogAnsWebUtils utils,
            DialogAnswerClickInterface.OnClickListener listener, View view, JoinPoint joinPoint) {
        // In mode 2 the typed text is passed on (typing "abc" gives onClick("abc")) and the dialog
        // stays open for the listener to release. Other modes pass an empty answer and close the
        // dialog.
        if (utils.joinWay==2){
            listener.onClick( utils.tv_answer.getText().toString());
        }else {
            listener.onClick("");
            utils.release();
        }
    }



    public void release() {
        // Repeated calls change nothing more, because mDialog is null after the first dismiss and
        // instance is already cleared.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
        if (instance != null) {
            instance = null;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unwrapped and callers can
        // write throw rethrow(t).
        throw (T) thrown;
    }

}
