/*
 * Default IBuriedPointData values: buried position -1 and an empty action code, whatever instance
 * is passed.
 */
package com.solsalor.autobi;

public final class IBuriedPointData_CC {

    public static int $default$getBuriedPosition(IBuriedPointData compatibilityDispatch) {
        return -1;
    }

    public static String $default$getBuriedActionCode(IBuriedPointData compatibilityDispatch) {
        return "";
    }
}
