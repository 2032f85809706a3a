/*
 * Wraps android.util.Log behind a global on/off switch and prefixes messages with the calling
 * method, file and line. Each logging method first captures its caller from a fresh stack trace
 * into the static fields, and createLog then reads those fields. For this reason the capture must
 * happen right before createLog is called.
 */
package com.solsalor.common.utils;

import android.util.Log;

/**
 * 功能：异常信息打印工具，可以打印所在代码行数，以及当前线程名称 所在类名
 */
public class LogUtils {

    //true 日志打印功能打开 false 日志打印功能关闭
    private static boolean PRINT_LOG = true;

    /**
     * Passing false silences every logging method, including the stack capture.
     */
    public static void setPrintLog(boolean isOpen){
        PRINT_LOG = isOpen;
    }
    public static void i(String TAG, String msg)
    {
        if (PRINT_LOG)
        {
            // This overload records the caller but logs msg as it is, without the createLog
            // prefix.
            getMethodNames(new Throwable().getStackTrace());
            Log.i(TAG, msg);
        }
    }

    public static void i(String TAG, Object... objects)
    {
        if (PRINT_LOG){
            StringBuilder sb = new StringBuilder();
            // For example, i(TAG, 5, null) on the main thread builds "main  params0 = 5  params1 =
            // null".
            sb.append(Thread.currentThread().getName());
            for(int i=0;i<objects.length;i++){
                // A null element is printed as "null".
                sb.append("  params"+i+" = "+String.valueOf(objects[i]));
            }

            getMethodNames(new Throwable().getStackTrace());
            Log.i(TAG, createLog(sb.toString()));
        }
    }


    public static void d(String TAG, String msg)
    {
        if (PRINT_LOG)
        {
            getMethodNames(new Throwable().getStackTrace());
            Log.d(TAG, createLog(msg));
        }
    }


    public static void e(String TAG, String msg)
    {
        if (PRINT_LOG)
        {
            getMethodNames(new Throwable().getStackTrace());
            Log.e(TAG, createLog(msg));
        }
    }

    public static void w(String TAG, String msg)
    {
        if (PRINT_LOG)
        {
            getMethodNames(new Throwable().getStackTrace());
            Log.w(TAG, createLog(msg));
        }
    }

    private static String methodName;
    private static int lineNumber;
    private static String className;

    /**
     * Index 0 is the logging method that created the Throwable, so index 1 is the frame of the
     * code that called it.
     */
    private static void getMethodNames(StackTraceElement[] sElements)
    {
        // This holds the file name, e.g. "MainActivity.java", which gives the prefix the form
        // "(MainActivity.java:42)".
        className = sElements[1].getFileName();
        methodName = sElements[1].getMethodName();
        lineNumber = sElements[1].getLineNumber();
    }

    /**
     * Uses whatever the last capture stored. For example, it builds
     * "===onCreate(MainActivity.java:42)========:hello". Called directly before any capture, it
     * prints "null(null:0)".
     */
    public static String createLog(String log)
    {

        StringBuffer buffer = new StringBuffer();
        buffer.append("===");
        buffer.append(methodName);
        buffer.append("(").append(className).append(":").append(lineNumber).append(")");
        buffer.append("========:" + log);
        return buffer.toString();
    }

}
