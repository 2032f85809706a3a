/*
 * Default addLog bodies for IBuriedPoint, each saving a click record through SaveLogUtil under the
 * implementing class's simple name, with a '#'-joined tag that starts with the menu code.
 */
package com.solsalor.autobi;

public final class IBuriedPoint_CC {

    public static void $default$addLog(IBuriedPoint compatibilityDispatch, String action) {
        // Tag looks like menuCode#action#0#, with index fixed at 0 and an empty trailing code.
        SaveLogUtil.saveLog(compatibilityDispatch.getClass().getSimpleName(),
                "ACTION_CLICK", "", compatibilityDispatch.getMenuCode()
                        + "#" + action + "#" + 0 + "#"
        );
    }

    /**
     * Position and id are appended verbatim, e.g. menu M1, action open, position 2 and id x give
     * M1#open#2#x.
     */
    public static void $default$addLog(IBuriedPoint compatibilityDispatch, String action, int position, String id) {
        SaveLogUtil.saveLog(compatibilityDispatch.getClass().getSimpleName(),
                "ACTION_CLICK", "", compatibilityDispatch.getMenuCode()
                        + "#" + action + "#"
                        + position + "#" + id
        );
    }
}
