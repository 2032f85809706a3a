/*
 * Creates dialogs without showing them. Four variants decide which TwoButtonDialog texts are null,
 * and createCloseableDialog builds a CloseableDialog. Each returns an AlertDialog on which callers
 * still have to call show().
 */
package com.solsalor.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog

object DialogFactory {

    /**
     * A null content or cancelText passed here hides that view in TwoButtonDialog.onCreate, and a
     * hidden cancel also hides its divider.
     */
    private fun buildDialog(
        context: Context,
        title: String?,
        content: String?,
        cancelText: String?,
        confirmText: String?,
        cancelListener: View.OnClickListener?,
        confirmListener: View.OnClickListener?
    ): AlertDialog = TwoButtonDialog(title, content, cancelText, confirmText, cancelListener, confirmListener, context)

    private fun buildCloseableDialog(
        context: Context,
        title: String?,
        content: String?,
        cancelText: String?,
        confirmText: String?,
        hideClose: Boolean,
        closeListener: View.OnClickListener?,
        cancelListener: View.OnClickListener?
    ): AlertDialog = CloseableDialog(title, content, cancelText, confirmText, hideClose, closeListener, cancelListener, context)

    /**
     * content and cancelText are null, so only the title and confirm text show; the cancel view
     * and its divider stay hidden.
     */
    fun createSingleButtonDialog(
        context: Context,
        title: String?,
        confirmText: String?,
        confirmListener: View.OnClickListener?
    ): AlertDialog = buildDialog(context, title, null, null, confirmText, null, confirmListener)

    /**
     * No message: title plus cancel and confirm. An empty cancelText hides cancel just as null
     * does.
     */
    fun createTwoButtonDialog(
        context: Context,
        title: String?,
        cancelText: String?,
        confirmText: String?,
        cancelListener: View.OnClickListener?,
        confirmListener: View.OnClickListener?
    ): AlertDialog = buildDialog(context, title, null, cancelText, confirmText, cancelListener, confirmListener)

    /**
     * Title, message and confirm only; cancel is passed null and stays hidden.
     */
    fun createMessageDialog(
        context: Context,
        title: String?,
        content: String?,
        confirmText: String?,
        confirmListener: View.OnClickListener?
    ): AlertDialog = buildDialog(context, title, content, null, confirmText, null, confirmListener)

    /**
     * Passes every text through, so the message and cancel show whenever they are non-empty.
     */
    fun createThreeButtonDialog(
        context: Context,
        title: String?,
        content: String?,
        cancelText: String?,
        confirmText: String?,
        cancelListener: View.OnClickListener?,
        confirmListener: View.OnClickListener?
    ): AlertDialog = buildDialog(context, title, content, cancelText, confirmText, cancelListener, confirmListener)

    /**
     * hideClose is always true here, so the close icon starts GONE and cannot be clicked on
     * dialogs built through this factory.
     */
    fun createCloseableDialog(
        context: Context,
        title: String?,
        content: String?,
        cancelText: String?,
        confirmText: String?,
        closeListener: View.OnClickListener?,
        cancelListener: View.OnClickListener?
    ): AlertDialog = buildCloseableDialog(context, title, content, cancelText, confirmText, true, closeListener, cancelListener)
}
