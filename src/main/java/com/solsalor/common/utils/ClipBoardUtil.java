/*
 * Writes plain text to the system clipboard through the application context; reading has been
 * switched off. Both writers return quietly when the clipboard service is unavailable, and print
 * any exception thrown while setting the clip.
 */
package com.solsalor.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.solsalor.common.ui.base.BaseApplication;

public class ClipBoardUtil {

    public static void clear() {
        ClipboardManager cm = (ClipboardManager) BaseApplication.getInstance().getSystemService(
                Context.CLIPBOARD_SERVICE);
        if (cm == null) {
            return;
        }

        try {
            // Clearing works by replacing the primary clip with an empty plain-text clip that has
            // an empty label.
            ClipData clipData = ClipData.newPlainText("", "");
            cm.setPrimaryClip(clipData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void copy(String content) {
        ClipboardManager cm = (ClipboardManager) BaseApplication.getInstance().getSystemService(
                Context.CLIPBOARD_SERVICE);
        if (cm == null) {
            return;
        }

        try {
            // The clip is given no label; only the content text is stored.
            ClipData clipData = ClipData.newPlainText(null, content);
            cm.setPrimaryClip(clipData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 读取剪贴板已停用，始终返回空字符串
    public static String paste() {
        return "";
    }

}
