// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): the SDK's common state: the application context (nothing here
// reads it) and the SDK's id and version.
package com.tencent.liteav.basic.util;

import android.content.Context;

public class TXCCommonUtil {
    public static void setAppContext(Context context) { }

    /** 0: no SDK id is assigned to a stand-in. */
    public static int getSDKID() { return 0; }

    public static String getSDKVersionStr() { return "stand-in"; }
}
