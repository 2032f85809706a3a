/*
 * Shows a centered dialog with the given time text and two subtitle lines, and reports every
 * dismissal to the caller. A cancel click goes through BuriedAspect.clickAfter to
 * onCancelButtonClickedBody, which dismisses. That dismissal fires the listener set in onCreate,
 * which calls mOnclickLisener with the cancel ImageView. replaceDescWords needs onCreate to have
 * run first.
 */
package com.solsalor.yunque.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.solsalor.autobi.BuriedAspect;
import com.tencent.qcloud.ugckit.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.Objects;

public class PushMessageTimeDialog extends AlertDialog {
   private static JoinPoint.StaticPart cancelButtonJoinPoint;
   /**
    * Looked up in onCreate and null until then.
    */
   private TextView mSubTitle;
   private TextView mSubTitle1;
   private String mTimeStr;
   /**
    * Called on each dismissal, not on the cancel click itself, with the cancel ImageView as its
    * view.
    */
   private View.OnClickListener mOnclickLisener;

   static {
      initJoinPoints();
   }

   public PushMessageTimeDialog(@NonNull Context context, String mTimeStr, View.OnClickListener mOnclickLisener) {
      super(context);
      this.mTimeStr = mTimeStr;
      this.mOnclickLisener = mOnclickLisener;
   }

   /**
    * Does not tell causes apart: the cancel button, the back key and a direct dismiss call all end
    * here.
    */
   private void onDialogDismissed(ImageView view, DialogInterface dialog) {
      View.OnClickListener listener = this.mOnclickLisener;
      if (listener != null) {
         listener.onClick(view);
      }

   }

   // Static join point descriptor for the click tracking aspect.
   private static void initJoinPoints() {
      Factory factory = new Factory("PushMessageTimeDialog.java", PushMessageTimeDialog.class);
      cancelButtonJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onCreate$1", "com.solsalor.yunque.widget.dialog.PushMessageTimeDialog", "android.view.View", "v", "", "void"), 67);
   }

   private void onCancelButtonClicked(View view) {
      try {
         // The dialog is this and target, the view is the sole argument, and the closure state
         // must keep the order dialog, view, joinPoint.
         JoinPoint joinPoint = Factory.makeJP(cancelButtonJoinPoint, this, (Object)this, view);
         BuriedAspect.aspectOf().clickAfter(new PushMessageTimeDialog$OnCancelButtonClickedClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         // Throwables from the advice or the body propagate unchanged.
         throw rethrow(throwable);
      }
   }

   static final void onCancelButtonClickedBody(PushMessageTimeDialog dialog, View view, JoinPoint joinPoint) {
      dialog.dismiss();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Window window = this.getWindow();
      window.setBackgroundDrawable(new BitmapDrawable());
      window.setGravity(Gravity.CENTER);
      // Outside taps are ignored, so the dialog closes only through the cancel button, the back
      // key or code.
      this.setCanceledOnTouchOutside(false);
      this.setContentView(2131493218);
      this.mSubTitle = (TextView)this.findViewById(2131298664);
      this.mSubTitle1 = (TextView)this.findViewById(2131298665);
      TextView timeView = (TextView)this.findViewById(2131298666);
      ImageView cancelButton = (ImageView)this.findViewById(R.id.btn_cancel);
      // Fails at once with a NullPointerException if the layout lacks the time view.
      Objects.requireNonNull(timeView);
      timeView.setText(this.mTimeStr);
      // The lambda captures cancelButton, so the caller always receives that view, whatever closed
      // the dialog.
      this.setOnDismissListener((dialog) -> this.onDialogDismissed(cancelButton, dialog));
      cancelButton.setOnClickListener((v) -> onCancelButtonClicked(v));
   }

   /**
    * Call only after show has run onCreate; before that, both fields are null and setText throws a
    * NullPointerException.
    */
   public void replaceDescWords(String subTitle, String subTitle1) {
      this.mSubTitle.setText(subTitle);
      this.mSubTitle1.setText(subTitle1);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Same unchecked-cast trick as in PushMessageConfirmDialog: checked throwables escape
      // undeclared.
      throw (T) thrown;
   }
}
