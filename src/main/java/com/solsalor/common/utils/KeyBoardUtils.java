/*
 * Shows or hides the soft keyboard for an EditText through the system InputMethodManager; the two
 * methods are independent.
 */
package com.solsalor.common.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 打开或关闭软键盘
 *
 */
public class KeyBoardUtils
{
	/**
	 * 打卡软键盘
	 *
	 * @param mEditText
	 *            输入框
	 * @param mContext
	 *            上下文
	 */
	public static void openKeyboard(Context mContext, EditText mEditText)
	{
		InputMethodManager imm = (InputMethodManager) mContext
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// 2 is InputMethodManager.SHOW_FORCED here, so the keyboard is requested even when the
		// user did not explicitly ask for it.
		imm.showSoftInput(mEditText, 2);
		// The toggle acts on the keyboard's current state (SHOW_FORCED to show, HIDE_IMPLICIT_ONLY
		// to hide), so its effect depends on whether showSoftInput has already opened it.
		imm.toggleSoftInput(2, 1);

	}

	/**
	 * 关闭软键盘
	 *
	 * @param mEditText
	 *            输入框
	 * @param mContext
	 *            上下文
	 */
	public static void closeKeyboard(Context mContext, EditText mEditText)
	{
		InputMethodManager imm = (InputMethodManager) mContext
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The flag 0 hides the keyboard no matter how it was shown; the window token comes from
		// the EditText's attached window.
		imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
	}
}
