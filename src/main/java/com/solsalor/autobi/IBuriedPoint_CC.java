package com.solsalor.autobi;

/**
 * Default addLog bodies; both log ACTION_CLICK with an empty view path and a '#'-joined tag.
 */
public final class IBuriedPoint_CC {

    public static void $default$addLog(IBuriedPoint compatibilityDispatch, String str) {
        // Tag looks like menuCode#str#0#, with index fixed at 0 and an empty trailing code.
        SaveLogUtil.saveLog(compatibilityDispatch.getClass().getSimpleName(),
                "ACTION_CLICK", "", compatibilityDispatch.getMenuCode()
                        + "#" + str + "#" + 0 + "#"
        );
    }

    public static void $default$addLog(IBuriedPoint compatibilityDispatch, String str, int i, String str2) {
        SaveLogUtil.saveLog(compatibilityDispatch.getClass().getSimpleName(),
                "ACTION_CLICK", "", compatibilityDispatch.getMenuCode()
                        + "#" + str + "#"
                        + i + "#" + str2
        );
    }
}
