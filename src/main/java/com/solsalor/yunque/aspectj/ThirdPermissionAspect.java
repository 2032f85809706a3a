/*
 * Supplies fixed results in place of device lookups: false for the running-process check, a null
 * Android id and an empty device id. No advice method here calls through to the real lookup, and
 * the empty no-argument methods carry no behaviour.
 */
package com.solsalor.yunque.aspectj;

import org.aspectj.lang.JoinPoint;

public final class ThirdPermissionAspect {

    private static final String TAG = "ThirdBugAspect";

    public static ThirdPermissionAspect aspectOf() {
        return new ThirdPermissionAspect();
    }

    public void getRunningAppProcesses() {
    }

    /**
     * 不读取运行中的进程，直接返回false
     */
    public boolean getRunningAppProcesses(JoinPoint joinPoint) {
        return false;
    }


    public void getAndroidId() {
    }

    /**
     * 不读取AndroidId，直接返回null
     */
    public String getAndroidId(final JoinPoint joinPoint) {
        return null;
    }


    public void getDeviceid() {
    }


    /**
     * 不读取设备号，直接返回空字符串
     */
    public String getDeviceid(final JoinPoint joinPoint) {
        return "";

    }


    public void getDeviceid1() {
    }

}
