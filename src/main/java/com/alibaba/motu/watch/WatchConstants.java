/*
 * Holds the log tag used by the watch classes.
 */
package com.alibaba.motu.watch;

public class WatchConstants {
    public static String TAG = "MotuWatch";
}
