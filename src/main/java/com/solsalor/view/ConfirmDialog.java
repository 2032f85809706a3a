/*
 * Abstract dialog that adds nothing to TwoButtonDialog. Each constructor passes its arguments
 * straight through: the five-argument form gives two button texts and the four-argument form one.
 * Subclasses define what the buttons do.
 */
package com.solsalor.view;

import android.content.Context;

/**
 * 确认弹窗: the one- or two-button dialog of {@link TwoButtonDialog} (left button runs leftBtDo,
 * right button runs rightBtDo).
 */
public abstract class ConfirmDialog extends TwoButtonDialog {

    public ConfirmDialog(Context context, String title, CharSequence message, String leftButtonText, String rightButtonText) {
        super(context, title, message, leftButtonText, rightButtonText);
    }

    public ConfirmDialog(Context context, String title, String message, String buttonText) {
        super(context, title, message, buttonText);
    }

    public ConfirmDialog(Context context) {
        super(context);
    }
}
