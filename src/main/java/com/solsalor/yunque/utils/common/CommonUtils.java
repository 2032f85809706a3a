/*
 * Deprecated set of helpers. It interpolates ARGB colors between two endpoints, which tintDrawable
 * also uses, and looks up resource ids by name. It builds uppercase hex MD5 digests and wraps
 * toasts that forward to the common module's toast helpers. showToastNotMain suppresses its toast
 * when the top activity is the main page with its first tab selected.
 */
package com.solsalor.yunque.utils.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;

import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.global.YunqueApp;

import java.security.MessageDigest;

@Deprecated
public class CommonUtils {

    private static final String TAG = "[CommonUtils]";

    /**
     * Each channel is computed on its own as start + percent*(end-start), then truncated. percent
     * 0 gives startColor and 1 gives endColor. Example: blue going from 0 to 255 at 0.5 is 127.5,
     * which truncates to 127.
     */
    public static int getCurrentColor(float percent, int startColor, int endColor) {
        int startB = Color.blue(startColor);
        int startR = Color.red(startColor);
        int startG = Color.green(startColor);
        int startA = Color.alpha(startColor);


        int endB = Color.blue(endColor);
        int endR = Color.red(endColor);
        int endG = Color.green(endColor);
        int endA = Color.alpha(endColor);

        int currentB = (int) ((percent * (endB - startB)) + startB);
        int currentR = (int) (startR + percent * (endR - startR));
        int currentG = (int) ((percent * (endG - startG)) + startG);
        int currentA = (int) ((percent * (endA - startA)) + startA);

        return Color.argb(currentA, currentR, currentG, currentB);
    }

    public static int getId(Context context, String defType, String name) {
        // getIdentifier returns 0 when no resource of that name and type exists in this package.
        return context.getResources().getIdentifier(name, defType, context.getPackageName());
    }

    public static void handleExcetionLog(Context context, Exception exception) {
        for (StackTraceElement stackTraceEle : exception.getStackTrace()) {
        }
    }

    public static boolean isEditTextEmpty(EditText editText) {
        // Only a truly empty text counts; whitespace-only input returns false.
        if (editText.getText().toString().equals("")) {
            return true;
        }
        return false;
    }

    /**
     * MD5加密
     */
    public static String md5(byte[] btInput) {
        StringBuilder stringBuilder = new StringBuilder(32);
        try {
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            mdInst.update(btInput);
            byte[] sMessage = mdInst.digest();

            for (int i = 0; i < sMessage.length; i++) {
                // Adding 0x100 forces a three-digit hex string, so substring(1,3) always gives two
                // digits with a leading zero. Example: byte 0x0A becomes 0x10A, "10A", then "0A".
                stringBuilder.append(Integer.toHexString(0x0100 + (sMessage[i] & 0x00FF)).toUpperCase().substring(1, 3));
            }
            return stringBuilder.toString().toUpperCase();
        } catch (Exception e) {
            // Any exception during digesting yields null instead of a string.
            return null;
        }
    }

    @Deprecated
    public static void showCenterToast(String msg) {
        showCenterToast(msg, Toast.LENGTH_SHORT);
    }

    @Deprecated
    public static void showToast(String msg) {
        CommonUtilsKt.INSTANCE.showToast(msg);
    }

    public static void showToastNotMain(String msg) {
        Activity activity = YunqueApp.getApp().getTopActivity();
        // The top activity is matched by a substring of its class name before the cast; tab index
        // 0 is treated as the main page's first tab.
        if (activity != null && activity.getLocalClassName().contains("MainPageActivity")
                && ((MainPageActivity) activity).getInstance().getSelectTab() == 0) {
            return;
        }
        showToast(msg, Toast.LENGTH_SHORT);
    }

    @SuppressWarnings("deprecation")
    @Deprecated
    public static void showCenterToast(String msg, int length) {
        com.solsalor.common.utils.CommonUtils.showToast(msg, length);
    }

    @Deprecated
    public static void showToast(String msg, int duration) {
        com.solsalor.common.utils.CommonUtils.showToast(msg, duration);
    }

    public static Drawable tintDrawable(@NonNull Drawable drawable, float percent, int startColor, int endColor) {
        // mutate() gives this drawable its own state, so tinting doesn't change other drawables
        // loaded from the same resource.
        Drawable tintDrawable = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTintList(tintDrawable, ColorStateList.valueOf(CommonUtils.getCurrentColor(percent, startColor, endColor)));
        return tintDrawable;
    }
}
