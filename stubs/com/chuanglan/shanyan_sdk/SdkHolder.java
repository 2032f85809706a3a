// Stand-in for the Chuanglan Shanyan one-key login SDK (vendor AAR, not served): process-wide SDK state shared by the tasks.
package com.chuanglan.shanyan_sdk;

import com.chuanglan.shanyan_sdk.callback.ActionCallback;
import com.chuanglan.shanyan_sdk.callback.DataResultCallback;
import com.chuanglan.shanyan_sdk.callback.ResultCallback;

import java.util.concurrent.atomic.AtomicBoolean;

public class SdkHolder {
    public static final AtomicBoolean openAuthEnabled = new AtomicBoolean(true);
    public static volatile long startOpenAuthUptime, openAuthUptime, openAuthTime;
    public static volatile boolean openAuthFlag = true;
    public static volatile DataResultCallback dataResultCallback;
    public static volatile ResultCallback resultCallback;
    public static volatile ActionCallback actionCallback;
}
