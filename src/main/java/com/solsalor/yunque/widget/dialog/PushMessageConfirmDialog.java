/*
 * Shows a centered dialog with five highlighted count lines built from mWechat, mSms, their sum,
 * sendMsgRecordNum and sendedAvailableNum, plus an optional left button, a confirm button and a
 * close target. Each click follows one path: the onCreate lambda calls an onXClicked method, which
 * builds a JoinPoint from a static descriptor and wraps the dialog, view and JoinPoint in a
 * closure passed to BuriedAspect.clickAfter. The matching static Body method holds the real
 * behavior and runs only if that advice proceeds the closure. setLeftText must be called before
 * onCreate, because onCreate reads leftText once.
 */
package com.solsalor.yunque.widget.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.global.YunqueApp;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PushMessageConfirmDialog extends AlertDialog {
   /**
    * Filled once by initJoinPoints from the static initializer; each onXClicked call pairs one of
    * them with the current dialog and view.
    */
   private static JoinPoint.StaticPart closeButtonJoinPoint;
   private static JoinPoint.StaticPart confirmButtonJoinPoint;
   private static JoinPoint.StaticPart leftButtonJoinPoint;
   /**
    * Optional left action and label, set only through setLeftText; with a null listener the left
    * button still dismisses the dialog.
    */
   private View.OnClickListener leftClickListener;
   private String leftText;
   private View.OnClickListener mConfirmListener;
   /**
    * Shown as-is in onCreate, except that mWechat plus mSms forms the total line, so 3 and 5 show
    * 8; the int sum wraps on overflow.
    */
   private int mSms;
   private int mWechat;
   private int sendMsgRecordNum;
   private int sendedAvailableNum;

   static {
      initJoinPoints();
   }

   /**
    * Only stores the values; nothing is rendered until onCreate, so the counts must be final
    * before the dialog is shown.
    */
   public PushMessageConfirmDialog(@NonNull Context context, int mWechat, int mSms, int sendedAvailableNum, int sendMsgRecordNum, View.OnClickListener mConfirmListener) {
      super(context);
      this.mWechat = mWechat;
      this.mSms = mSms;
      this.sendedAvailableNum = sendedAvailableNum;
      this.sendMsgRecordNum = sendMsgRecordNum;
      this.mConfirmListener = mConfirmListener;
   }

   private void onLeftButtonClicked(View view) {
      try {
         // The dialog is both this and target of the JoinPoint, and the clicked view is its single
         // argument, matching the one-View signatures made in initJoinPoints.
         JoinPoint joinPoint = Factory.makeJP(leftButtonJoinPoint, this, (Object)this, view);
         // The state array must stay in the order dialog, view, joinPoint, because the closure
         // casts by position.
         BuriedAspect.aspectOf().clickAfter(new PushMessageConfirmDialog$OnLeftButtonClickedClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         // Any throwable from the advice or the body, checked ones included, leaves this method
         // unchanged through rethrow.
         throw rethrow(throwable);
      }
   }

   // Static join point descriptors for the click tracking aspect.
   private static void initJoinPoints() {
      Factory factory = new Factory("PushMessageConfirmDialog.java", PushMessageConfirmDialog.class);
      // Each signature describes a private void method taking one View; nothing in this class
      // dispatches by these names, which only label the tracked JoinPoints.
      closeButtonJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onCreate$2", "com.solsalor.yunque.widget.dialog.PushMessageConfirmDialog", "android.view.View", "view", "", "void"), 152);
      confirmButtonJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onCreate$1", "com.solsalor.yunque.widget.dialog.PushMessageConfirmDialog", "android.view.View", "v", "", "void"), 143);
      leftButtonJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onCreate$0", "com.solsalor.yunque.widget.dialog.PushMessageConfirmDialog", "android.view.View", "v", "", "void"), 136);
   }

   private void onConfirmButtonClicked(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(confirmButtonJoinPoint, this, (Object)this, view);
         // Same tracking path as the left button, using the confirm descriptor and closure.
         BuriedAspect.aspectOf().clickAfter(new PushMessageConfirmDialog$OnConfirmButtonClickedClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   private void onCloseButtonClicked(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(closeButtonJoinPoint, this, (Object)this, view);
         // Same tracking path, using the close descriptor and closure.
         BuriedAspect.aspectOf().clickAfter(new PushMessageConfirmDialog$OnCloseButtonClickedClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Runs the caller's left action first and then dismisses, so the listener sees the dialog still
    * showing; with no listener it only dismisses.
    */
   static final void onLeftButtonClickedBody(PushMessageConfirmDialog dialog, View view, JoinPoint joinPoint) {
      View.OnClickListener listener = dialog.leftClickListener;
      if (listener != null) {
         listener.onClick(view);
      }

      dialog.dismiss();
   }

   /**
    * The confirm button behaves like the left button, with mConfirmListener, which may be null.
    */
   static final void onConfirmButtonClickedBody(PushMessageConfirmDialog dialog, View view, JoinPoint joinPoint) {
      View.OnClickListener listener = dialog.mConfirmListener;
      if (listener != null) {
         listener.onClick(view);
      }

      dialog.dismiss();
   }

   /**
    * The close target only dismisses; neither caller listener runs.
    */
   static final void onCloseButtonClickedBody(PushMessageConfirmDialog dialog, View view, JoinPoint joinPoint) {
      dialog.dismiss();
   }

   /**
    * Formats num into the string resource and colors the last digits-plus-one characters: a
    * formatted text of length 10 with num 42 gives start 10-2-1=7, so indices 7 to 9 are colored.
    * This assumes exactly one character follows the number in the format.
    */
   private void setNumText(TextView view, int num, int formatRes) {
      String text = String.format(YunqueApp.getApp().getResources().getString(formatRes), num);
      SpannableString spannable = new SpannableString(text);
      spannable.setSpan(new ForegroundColorSpan(YunqueApp.getApp().getResources().getColor(R.color.cl_449284)), spannable.length() - String.valueOf(num).length() - 1, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      view.setText(spannable);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Window window = this.getWindow();
      // An empty BitmapDrawable draws nothing, so the window behind the layout is transparent.
      window.setBackgroundDrawable(new BitmapDrawable());
      window.setGravity(Gravity.CENTER);
      // A touch outside cancels the dialog without going through the tracking path or either
      // listener.
      this.setCanceledOnTouchOutside(true);
      // The layout must be set before the lookups below, or they return null and the setText calls
      // throw.
      this.setContentView(2131493217);
      TextView totalView = (TextView)this.findViewById(2131298670);
      TextView wechatView = (TextView)this.findViewById(2131298671);
      TextView recordView = (TextView)this.findViewById(2131298663);
      TextView availableView = (TextView)this.findViewById(2131298669);
      TextView leftButton = (TextView)this.findViewById(2131298660);
      TextView confirmButton = (TextView)this.findViewById(2131298661);
      // The total is computed here from the two counts and is not stored.
      this.setNumText(totalView, this.mWechat + this.mSms, 2131821575);
      this.setNumText(wechatView, this.mWechat, 2131821576);
      this.setNumText(recordView, this.sendMsgRecordNum, 2131821569);
      String format = YunqueApp.getApp().getResources().getString(2131821574);
      int availableNum = this.sendedAvailableNum;
      SpannableString availableText = new SpannableString(String.format(format, availableNum));
      // The highlight assumes the number starts at character 13 of the formatted text; a format
      // with a different prefix length colors the wrong range.
      availableText.setSpan(new ForegroundColorSpan(YunqueApp.getApp().getResources().getColor(R.color.cl_449284)), 13, String.valueOf(availableNum).length() + 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      availableView.setText(availableText);
      // A null or empty leftText hides the left button; its click handler is still attached, but a
      // GONE view receives no taps.
      if (!TextUtils.isEmpty(this.leftText)) {
         leftButton.setVisibility(View.VISIBLE);
         leftButton.setText(this.leftText);
      } else {
         leftButton.setVisibility(View.GONE);
      }

      // Each click target goes through its onXClicked method, never straight to the Body method,
      // so every click passes the tracking advice.
      leftButton.setOnClickListener(v -> onLeftButtonClicked(v));
      confirmButton.setOnClickListener(v -> onConfirmButtonClicked(v));
      this.findViewById(2131297669).setOnClickListener(v -> onCloseButtonClicked(v));
   }

   /**
    * Takes effect only if called before the dialog's onCreate, which reads both values once.
    */
   public void setLeftText(String leftText, View.OnClickListener leftClickListener) {
      this.leftText = leftText;
      this.leftClickListener = leftClickListener;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked throwable escape without a throws clause, and the
      // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
      // that the branch ends.
      throw (T) thrown;
   }
}
