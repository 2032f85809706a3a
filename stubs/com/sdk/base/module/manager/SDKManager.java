// Stand-in for the China Unicom (CUCC) auth SDK bundled with Shanyan (vendor AAR, not served): app keys and settings.
package com.sdk.base.module.manager;

import android.content.Context;

public class SDKManager {
    public static Context context;
    public static String appKey, appId;
    public static int securityType;

    public static void init(Context c, String key, String id) { context = c; appKey = key; appId = id; }

    public static void securityType(int type) { securityType = type; }
}
