/*
 * Builds and shows one shared dialog and lets callers fill it through chained setters that reveal
 * and fill views of a single inflated layout. getInstance creates the dialog, and the constructor
 * shows it at once, so the setters change a dialog already on screen. Each button click goes
 * through a handle method that gives a closure and join point to BuriedAspect.clickAfter; the
 * closure's run reaches the matching do method, which calls the caller's listener and then
 * release. Both release and cancelling dismiss the dialog and clear the shared instance, so the
 * next getInstance builds a new one.
 */
package com.solsalor.yunque.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.tencent.liteav.demo.videorecord.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DialogUtil implements DialogSetInterface, DialogClickInterface {

    /**
     * The dialog on screen. It is set to null once release or cancel dismisses it.
     */
    private Dialog mDialog;
    /**
     * Static, so the setters reach the layout of the most recently built dialog. Each constructor
     * call replaces it, and nothing in this class sets it back to null.
     */
    private static View contentView;
    /**
     * Returned by getInstance. It is null before the first call and again after release or cancel.
     */
    private static DialogUtil instance = null;
    /**
     * The button fields are looked up only in their set...Text methods. Each text setter must
     * therefore run before the matching listener setter, or the listener setter throws a
     * NullPointerException.
     */
    private TextView tvLeft;
    private TextView tvRight;
    private TextView tvPhoneNumber;
    private TextView tvKnow;

    static {
        // Runs before any instance exists, so all four static parts are ready before the first
        // click. The fields are declared further down without initializers, so those declarations
        // do not reset the values assigned here.
        initJoinPoints();
    }

    @Override
    public DialogSetInterface setBottomClickListener(OnClickListener listener) {
        // The lambda only routes the click through handleBottomClick; the listener itself runs
        // later, inside doBottomClick.
        tvKnow.setOnClickListener(v -> handleBottomClick(listener, v));
        return this;
    }

    static final void doBottomClick(DialogUtil dialogUtil, OnClickListener listener, View view, JoinPoint joinPoint) {
        // The caller's listener runs first, while the dialog is still showing. release then
        // dismisses the dialog and clears the shared instance, so every bottom click also closes
        // it.
        listener.onClick();
        dialogUtil.release();
    }

    @Override
    public DialogSetInterface setPhoneClickListener(OnClickListener listener) {
        tvPhoneNumber.setOnClickListener(v -> handlePhoneClick(listener, v));
        return this;
    }

    static final void doPhoneClick(DialogUtil dialogUtil, OnClickListener listener, View view, JoinPoint joinPoint) {
        // Same order as doBottomClick: the listener first, then release.
        listener.onClick();
        dialogUtil.release();
    }

    @Override
    public DialogSetInterface setLeftClickListener(OnClickListener listener) {
        tvLeft.setOnClickListener(v -> handleLeftClick(listener, v));
        return this;
    }

    static final void doLeftClick(DialogUtil dialogUtil, OnClickListener listener, View view, JoinPoint joinPoint) {
        // Same order as doBottomClick: the listener first, then release.
        listener.onClick();
        dialogUtil.release();
    }

    @Override
    public DialogSetInterface setRightClickListener(OnClickListener listener) {
        tvRight.setOnClickListener(v -> handleRightClick(listener, v));
        return this;
    }

    static final void doRightClick(DialogUtil dialogUtil, OnClickListener listener, View view, JoinPoint joinPoint) {
        // Same order as doBottomClick: the listener first, then release.
        listener.onClick();
        dialogUtil.release();
    }

    @Override
    public DialogSetInterface setTitle(String title) {
        // Each of these setters looks its view up again in the shared contentView and forces it
        // visible before setting the text.
        TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        return this;
    }

    @Override
    public DialogSetInterface setOrganizationName(String name) {
        TextView tvName = (TextView) contentView.findViewById(R.id.tv_name);
        LinearLayout llName = (LinearLayout) contentView.findViewById(R.id.ll_name);
        // The text sits inside the ll_name row, and the row, not the text view, is the part made
        // visible.
        llName.setVisibility(View.VISIBLE);
        tvName.setText(name);
        return this;
    }

    @Override
    public DialogSetInterface setAdminName(String name) {
        TextView tvName = (TextView) contentView.findViewById(R.id.tv_admin_name);
        LinearLayout llAdminName = (LinearLayout) contentView.findViewById(R.id.ll_admin_name);
        llAdminName.setVisibility(View.VISIBLE);
        tvName.setText(name);
        return this;
    }

    @Override
    public DialogSetInterface setOrganizationAddress(String address) {
        TextView tvAddress = (TextView) contentView.findViewById(R.id.tv_address);
        LinearLayout llAddress = (LinearLayout) contentView.findViewById(R.id.ll_address);
        llAddress.setVisibility(View.VISIBLE);
        tvAddress.setText(address);
        return this;
    }

    @Override
    public DialogSetInterface setRemarksText(String content, int color) {
        TextView tvRemarks = (TextView) contentView.findViewById(R.id.tv_remarks);
        tvRemarks.setVisibility(View.VISIBLE);
        // color is a packed color int passed straight to setTextColor, not a resource id.
        tvRemarks.setTextColor(color);
        tvRemarks.setText(content);
        return this;
    }

    @Override
    public DialogClickInterface setPhoneNumberText(String content, int color) {
        // Kept in a field so that setPhoneClickListener can attach to this view later.
        tvPhoneNumber = (TextView) contentView.findViewById(R.id.tv_phone_number);
        tvPhoneNumber.setVisibility(View.VISIBLE);
        tvPhoneNumber.setTextColor(color);
        tvPhoneNumber.setText(content);
        return this;
    }

    @Override
    public DialogClickInterface setLeftBtnText(String content, int color) {
        tvLeft = (TextView) contentView.findViewById(R.id.tv_left);
        tvLeft.setTextColor(color);
        tvLeft.setText(content);
        return this;
    }

    @Override
    public DialogClickInterface setRightBtnText(String content, int color) {
        tvRight = (TextView) contentView.findViewById(R.id.tv_right);
        tvRight.setTextColor(color);
        tvRight.setText(content);
        return this;
    }

    @Override
    public DialogClickInterface setBottomText(String content, int color) {
        tvKnow = (TextView) contentView.findViewById(R.id.tv_know);
        tvKnow.setVisibility(View.VISIBLE);
        LinearLayout llBottom = (LinearLayout) contentView.findViewById(R.id.ll_bottom);
        // Showing tv_know and hiding the ll_bottom layout happen together in this one call.
        llBottom.setVisibility(View.GONE);
        tvKnow.setTextColor(color);
        tvKnow.setText(content);
        return this;
    }

    @Override
    public DialogSetInterface setTips(String tips, int gravity) {
        TextView textView = (TextView) contentView.findViewById(R.id.tv_tips);
        textView.setVisibility(View.VISIBLE);
        textView.setText(tips);
        // gravity aligns the text inside the view, for example Gravity.CENTER; it does not move
        // the view itself.
        textView.setGravity(gravity);
        return this;
    }

    private void handleLeftClick(OnClickListener listener, View view) {
        try {
            // Packs this, the listener, the view and a join point made from leftClickJoinPoint
            // into a LeftClickClosure, then passes the linked closure to BuriedAspect.clickAfter.
            // In this class, doLeftClick is reached only through that closure's run.
            BuriedAspect.aspectOf().clickAfter(new DialogUtil$LeftClickClosure(new Object[]{this, listener, view, Factory.makeJP(leftClickJoinPoint, this, this, listener, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // Any throwable, checked or not, reaches the click handler unchanged.
            throw rethrow(t);
        }
    }

    private void handleRightClick(OnClickListener listener, View view) {
        try {
            // Same path as handleLeftClick, using the right-button closure and
            // rightClickJoinPoint.
            BuriedAspect.aspectOf().clickAfter(new DialogUtil$RightClickClosure(new Object[]{this, listener, view, Factory.makeJP(rightClickJoinPoint, this, this, listener, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void handlePhoneClick(OnClickListener listener, View view) {
        try {
            // Same path as handleLeftClick, using the phone closure and phoneClickJoinPoint.
            BuriedAspect.aspectOf().clickAfter(new DialogUtil$PhoneClickClosure(new Object[]{this, listener, view, Factory.makeJP(phoneClickJoinPoint, this, this, listener, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void handleBottomClick(OnClickListener listener, View view) {
        try {
            // Same path as handleLeftClick, using the bottom closure and bottomClickJoinPoint.
            BuriedAspect.aspectOf().clickAfter(new DialogUtil$BottomClickClosure(new Object[]{this, listener, view, Factory.makeJP(bottomClickJoinPoint, this, this, listener, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private DialogUtil(Activity activity) {
        // Inflated with no parent, so the view has no layout params until setContentView below
        // adds it to the dialog window.
        contentView = View.inflate(activity, R.layout.layout_dialog, null);
        mDialog = new Dialog(activity, R.style.CommonDialogStyle);
        mDialog.setContentView(contentView);
        //设定dialog的宽度
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Width becomes the full screen width in pixels, for example 1080 on a 1080-pixel-wide
        // display.
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        //设定dialog的位置
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        //设定dialog的窗口是否可以取消
        mDialog.setCanceledOnTouchOutside(true);
        //使dialog显示在界面上
        mDialog.show();
        //对话框取消时释放
        mDialog.setOnCancelListener(dialog -> {
            // A cancel, for example a touch outside the dialog, runs onDialogCancel, which clears
            // the shared instance just as release does.
            onDialogCancel(dialog);
        });
    }


    public static DialogUtil getInstance(Activity activity) {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from building two dialogs. The activity is used only when a
        // new instance is built; otherwise the argument is ignored.
        if (instance == null) {
            synchronized (DialogUtil.class) {
                if (instance == null) {
                    instance = new DialogUtil(activity);
                }
            }
        }
        return instance;
    }

    public void release() {
        // mDialog is dismissed and nulled only while it is showing, but instance is cleared in
        // either case, so the next getInstance builds a new dialog.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
        if (instance != null) {
            instance = null;
        }
    }

    private void onDialogCancel(DialogInterface dialog) {
        // Same steps as release, reached from the cancel listener instead of a button click.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * 监听事件注入
     **/
    private static JoinPoint.StaticPart rightClickJoinPoint;
    private static JoinPoint.StaticPart leftClickJoinPoint;
    private static JoinPoint.StaticPart bottomClickJoinPoint;
    private static JoinPoint.StaticPart phoneClickJoinPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("DialogUtil.java", DialogUtil.class);
        // Each static part describes execution of the lambda inside the matching
        // set...ClickListener method, with its listener and View parameters and void return.
        // Factory.makeJP pairs it with the dialog and arguments on each click.
        rightClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$setRightClickListener$4", "com.solsalor.yunque.utils.dialog.DialogUtil", "com.solsalor.yunque.utils.dialog.DialogClickInterface$OnClickListener:android.view.View", "listener:v", "", "void"), 187);
        leftClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$setLeftClickListener$3", "com.solsalor.yunque.utils.dialog.DialogUtil", "com.solsalor.yunque.utils.dialog.DialogClickInterface$OnClickListener:android.view.View", "listener:v", "", "void"), 178);
        bottomClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$setBottomClickListener$2", "com.solsalor.yunque.utils.dialog.DialogUtil", "com.solsalor.yunque.utils.dialog.DialogClickInterface$OnClickListener:android.view.View", "listener:v", "", "void"), 169);
        phoneClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$setPhoneClickListener$1", "com.solsalor.yunque.utils.dialog.DialogUtil", "com.solsalor.yunque.utils.dialog.DialogClickInterface$OnClickListener:android.view.View", "listener:v", "", "void"), 160);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is to an erased type parameter, so it checks nothing and the original throwable
        // is thrown as it is. The RuntimeException return type only lets callers write throw
        // rethrow(t), so the compiler treats the catch block as ending there.
        throw (T) thrown;
    }
}
