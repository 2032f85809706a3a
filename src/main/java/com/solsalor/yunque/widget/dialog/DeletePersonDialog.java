/*
 * Centered confirmation dialog with a message, an optional tip line, and either a cancel/confirm
 * pair or a single cancel button, passing the confirm tap to a caller-supplied
 * View.OnClickListener. The constructor and setters only store flags and text. onCreate inflates
 * the layout and applies them through the show helpers, which return early while their views are
 * still null.
 */
package com.solsalor.yunque.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.netease.nim.uikit.R;

public class DeletePersonDialog extends AlertDialog {

    private TextView messageText;
    private TextView tipText;
    private TextView cancelText;
    private TextView confirmText;

    private CharSequence message;
    private boolean showTip;
    private boolean showKnown;

    private View.OnClickListener onClickListener;

    public DeletePersonDialog(final Context context, CharSequence message1, boolean showTip, boolean showKnown, View.OnClickListener onClickListener) {
        super(context);
        this.message = message1;
        this.showTip = showTip;
        this.showKnown = showKnown;
        this.onClickListener = onClickListener;
    }

    /**
     * Setters only update fields, and the views read them in onCreate, so calling these after the
     * dialog was first created changes nothing on screen.
     */
    public void setMessage1(CharSequence message1) {
        this.message = message1;
    }

    public void setShowKnown(boolean showKnown) {
        this.showKnown = showKnown;
    }

    public void setShowTip(boolean showTip) {
        this.showTip = showTip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setBackgroundDrawable(new android.graphics.drawable.BitmapDrawable());
        window.setGravity(Gravity.CENTER);
        // Outside taps do not close it, leaving that to the buttons or the back key.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.delete_person_dialog);
        messageText = (TextView) findViewById(R.id.textView);
        tipText = (TextView) findViewById(R.id.tiptext);
        cancelText = (TextView) findViewById(R.id.cancel);
        confirmText = (TextView) findViewById(R.id.ok);

        showMessage();
        showTip();
        showCancel();

        cancelText.setOnClickListener(view -> dismiss());
        confirmText.setOnClickListener(view -> {
            // Dismisses before calling the listener, which receives the confirm view; a null
            // listener makes confirm act like cancel.
            dismiss();
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        });

    }

    private void showCancel() {
        if (cancelText == null) {
            return;
        }

        // showKnown turns the dialog into a one-button notice: cancel gets the green color and its
        // fixed label, and confirm is hidden. Otherwise cancel is gray and confirm is shown.
        if (showKnown) {
            cancelText.setTextColor(getContext().getResources().getColor(R.color.cl_lawn_green));
            cancelText.setText("我知道了");
            confirmText.setVisibility(View.GONE);
        } else {
            cancelText.setTextColor(getContext().getResources().getColor(R.color.cl_gray_999999));
            cancelText.setText("我再想想");
            confirmText.setVisibility(View.VISIBLE);
        }
    }

    private void showMessage() {
        if (messageText == null) {
            return;
        }

        messageText.setText(message);
        messageText.invalidate();
    }


    private void showTip() {
        if (tipText == null) {
            return;
        }
        tipText.setVisibility(showTip ? View.VISIBLE : View.GONE);
    }

}
