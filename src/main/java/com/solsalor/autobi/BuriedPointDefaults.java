/*
 * Default implementations that IBuriedPoint classes can delegate to, covering click logging and
 * the choice of class name for a view. Both addLog forms write an ACTION_CLICK entry through
 * SaveLogUtil.saveLog, using the owner's simple class name and a '#'-joined component tag made of
 * menu code, tag, position and id.
 */
package com.solsalor.autobi;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.solsalor.common.utils.StringUtilKt;

public final class BuriedPointDefaults {

    /**
     * 0 means there is no container, so getBuriedClassName skips the parent walk and returns
     * getBuriedClassName().
     */
    public static int getContainerId(IBuriedPoint iBuriedPoint) {
        return 0;
    }

    public static void addLog(IBuriedPoint iBuriedPoint, String tag) {
        // Position is fixed at 0 and the id field is left empty, e.g. menu code M1 and tag save
        // give "M1#save#0#".
        SaveLogUtil.saveLog(iBuriedPoint.getClass().getSimpleName()
                , "ACTION_CLICK"
                , ""
                , iBuriedPoint.getMenuCode() + "#" + tag + "#0#");
    }


    public static void addLog(IBuriedPoint iBuriedPoint, String tag, int position, String id) {
        SaveLogUtil.saveLog(iBuriedPoint.getClass().getSimpleName()
                , "ACTION_CLICK"
                , ""
                , iBuriedPoint.getMenuCode() + "#" + tag + "#" + position + "#" + StringUtilKt.INSTANCE.get15String(id));
    }


    /**
     * Walks up from the view. Reaching the container id yields getBuriedClassName(). Reaching
     * android.R.id.content or a non-ViewGroup parent first leaves the plain simple class name.
     */
    public static String getBuriedClassName(IBuriedPoint iBuriedPoint, View view) {
        String className;
        if (view != null) {
            int containerId = iBuriedPoint.getContainerId();
            if (containerId > 0) {
                className = iBuriedPoint.getClass().getSimpleName();
                ViewParent parent = view.getParent();
                while (parent instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) parent;
                    int id = viewGroup.getId();
                    if (id == containerId) {
                        className = iBuriedPoint.getBuriedClassName();
                        break;
                    }
                    if (id == android.R.id.content) {
                        break;
                    }
                    parent = viewGroup.getParent();
                }
            } else {
                className = iBuriedPoint.getBuriedClassName();
            }
        } else {
            className = iBuriedPoint.getBuriedClassName();
        }
        return className;
    }


}
