/*
 * Reads the current process's memory usage through ActivityManager. It returns null when the
 * service is unavailable, no entry comes back, or an exception is raised.
 */
package com.alibaba.motu.crashreporter.utils;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.os.Process;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class MemoryInfoUtil {

    public static Debug.MemoryInfo getMemoryInfo(Context context) {
        try{
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if(activityManager != null){
                // Only this process's pid is passed, so index 0 of the result is its entry.
                Debug.MemoryInfo[] memoryInfos = activityManager.getProcessMemoryInfo(new int[] { Process.myPid() });
                if (memoryInfos != null && memoryInfos.length > 0) {
                    return memoryInfos[0];
                }
            }
        }catch(Exception e){
        }

        // Reached on every failure path, so callers must handle null.
        return null;
    }



}
