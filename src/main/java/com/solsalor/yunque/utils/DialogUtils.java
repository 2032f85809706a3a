/*
 * Builds centered, full-width dialogs from a layout resource. Each factory inflates the layout,
 * wraps it in a Dialog with MyDialogStyle, stretches the view to the screen width and shows it. It
 * then passes the view and dialog to a DialogEventListener, so the caller can look up child views
 * with $ and attach handlers. Only createCheckOrganizationDialog returns the Dialog; with the
 * others, closing is left to the listener or to a tap outside.
 */
package com.solsalor.yunque.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.solsalor.yunque.R;

public class DialogUtils {

    /**
     * 创建账号不存在提示弹窗
     */
    public static void createAdminNotExitDialog(Activity activity, int resId, DialogEventListener<Dialog> eventListener){

        // Inflated with no parent, so the view has no layout params until setContentView attaches
        // it to the dialog.
        View v = View.inflate(activity, resId, null);

        final Dialog cancleDialog = new Dialog(activity, R.style.MyDialogStyle);

        cancleDialog.setContentView(v);
        // This must come after setContentView. Before the view is attached it has no params, and
        // the width assignment below would fail on null.
        ViewGroup.LayoutParams params = v.getLayoutParams();
        // Sets the width to the full screen width in pixels, for example 1080 on a 1080-pixel-wide
        // display, leaving any margins to the layout itself.
        params.width = activity.getResources().getDisplayMetrics().widthPixels;
        v.setLayoutParams(params);
        Window window = cancleDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        cancleDialog.setCanceledOnTouchOutside(true);
        cancleDialog.show();
        // onInit runs after show, so the listener works with a dialog already on screen. With a
        // null listener, the dialog has no handlers beyond dismiss on an outside tap.
        if (eventListener != null) {
            eventListener.onInit(v, cancleDialog);
        }
    }

    /**
     * 创建验证机构
     */
    public static Dialog createCheckOrganizationDialog(Activity activity, int resId, DialogEventListener<Dialog> eventListener){

        View v = View.inflate(activity, resId, null);

        final Dialog cancleDialog = new Dialog(activity, R.style.MyDialogStyle);

        cancleDialog.setContentView(v);
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.width = activity.getResources().getDisplayMetrics().widthPixels;
        v.setLayoutParams(params);
        Window window = cancleDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        cancleDialog.setCanceledOnTouchOutside(true);
        cancleDialog.show();
        if (eventListener != null) {
            eventListener.onInit(v, cancleDialog);
        }
        // The only factory that returns its dialog, so this caller can keep it and dismiss it
        // later.
        return  cancleDialog;
    }

    /**
     * 创建退出机构弹窗
     */
    public static void createExitOrganizationDialog(Activity activity, int resId, DialogEventListener<Dialog> eventListener){

        View v = View.inflate(activity, resId, null);

        final Dialog cancleDialog = new Dialog(activity, R.style.MyDialogStyle);

        cancleDialog.setContentView(v);
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.width = activity.getResources().getDisplayMetrics().widthPixels;
        v.setLayoutParams(params);
        Window window = cancleDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        cancleDialog.setCanceledOnTouchOutside(true);
        cancleDialog.show();
        if (eventListener != null) {
            eventListener.onInit(v, cancleDialog);
        }
    }

    /**
     * 引导弹窗
     */
    public static void createGuideDialog(Activity activity, int resId, DialogEventListener<Dialog> eventListener){

        View v = View.inflate(activity, resId, null);

        final Dialog cancleDialog = new Dialog(activity, R.style.MyDialogStyle);

        cancleDialog.setContentView(v);
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.width = activity.getResources().getDisplayMetrics().widthPixels;
        v.setLayoutParams(params);
        Window window = cancleDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        cancleDialog.setCanceledOnTouchOutside(true);
        cancleDialog.show();
        if (eventListener != null) {
            eventListener.onInit(v, cancleDialog);
        }
    }

    /**
     * 创建加入机构弹窗
     */
    public static void createJoinOrganizationDialog(Activity activity, int resId, final DialogEventListener<Dialog> eventListener){

        // Same steps as the other factories. The listener is declared final here but otherwise
        // used the same way.
        View v = View.inflate(activity, resId, null);

        final Dialog cancleDialog = new Dialog(activity, R.style.MyDialogStyle);

        cancleDialog.setContentView(v);
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.width = activity.getResources().getDisplayMetrics().widthPixels;
        v.setLayoutParams(params);
        Window window = cancleDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        cancleDialog.setCanceledOnTouchOutside(true);
        cancleDialog.show();
        if (eventListener != null) {
            eventListener.onInit(v, cancleDialog);
        }
    }

    /**
     * Callback that receives the inflated root view and the dialog as T.
     */
    public static abstract class DialogEventListener <T>{

        public abstract void onInit(View view,T t);

        /**
         * Finds a child by id and returns it as whatever View subtype the caller assigns it to. A
         * mismatched type fails with ClassCastException at that assignment.
         */
        public static<V extends View> V $(View view,int id) {
            return view.findViewById(id);
        }
    }
}
