/*
 * Releases references that Android framework internals keep to views and text objects, by reaching
 * into private fields with reflection. fixInputMethodManagerLeak nulls the view fields of the
 * InputMethodManager when they belong to the given context. clearTextLineCache empties every slot
 * of the static TextLine cache array. The two methods share no state and can be called in any
 * order.
 */
package com.solsalor.common.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.Field;

public class FixBugUtils {
    /**
     * 解决项目的内存泄漏
     * @param context
     */
    public static void fixInputMethodManagerLeak(Context context) {
        WeakReference weakReference = new WeakReference(context);
        if (weakReference.get() == null) return;
        InputMethodManager imm = (InputMethodManager) ((Context) weakReference.get()).getSystemService("input_method");
        if (imm == null) return;
        // Each name is looked up on the manager's runtime class; a name that is absent there
        // throws, the throwable is caught and printed, and the loop moves on to the next name.
        String[] fieldNames = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        for(int i = 0; i < fieldNames.length; i++) {
            String param = fieldNames[i];

            try {
                Field e = imm.getClass().getDeclaredField(param);
                if (!e.isAccessible()) {
                    e.setAccessible(true);
                }

                Object obj_get = e.get(imm);
                if (obj_get != null && obj_get instanceof View) {
                    View v_get = (View)obj_get;
                    // This returns from the whole method, not just this field, so a view from
                    // another context leaves the remaining fields untouched.
                    if (v_get.getContext() != weakReference.get()) {
                        return;
                    }
                    e.set(imm, null);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

    }
    //清空 TextLine 的静态缓存
    public static void clearTextLineCache() {
        Field textLinesField = null;
        try {
            // If the class or the field cannot be found, the exception is printed, the field stays
            // null and the method returns below without changing anything.
            textLinesField = Class.forName("android.text.TextLine").getDeclaredField("sCached");
            textLinesField.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (textLinesField == null) {
            return;
        }

        Object cached = null;
        try {
            cached = textLinesField.get(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cached != null) {
            // java.lang.reflect.Array handles the array without knowing its element type; each
            // slot is set to null but the array itself is kept.
            int length = Array.getLength(cached);
            for (int i = 0; i < length; i++) {
                Array.set(cached, i, null);
            }
        }

    }

}
