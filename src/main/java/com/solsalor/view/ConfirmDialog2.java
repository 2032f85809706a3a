/*
 * A second abstract TwoButtonDialog subclass with the same three constructors, each forwarding
 * title, message and button text or texts unchanged. A CharSequence message is accepted only in
 * the two-button form.
 */
package com.solsalor.view;

import android.content.Context;

/**
 * 确认弹窗 (second style, same behaviour): the one- or two-button dialog of {@link TwoButtonDialog} (left button runs leftBtDo,
 * right button runs rightBtDo).
 */
public abstract class ConfirmDialog2 extends TwoButtonDialog {

    public ConfirmDialog2(Context context, String title, CharSequence message, String leftButtonText, String rightButtonText) {
        super(context, title, message, leftButtonText, rightButtonText);
    }

    public ConfirmDialog2(Context context, String title, String message, String buttonText) {
        super(context, title, message, buttonText);
    }

    public ConfirmDialog2(Context context) {
        super(context);
    }
}
