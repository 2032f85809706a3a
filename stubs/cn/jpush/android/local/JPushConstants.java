// Stand-in for JPush/JCore Android SDK (cn.jiguang.sdk:jpush, not served): SDK-wide state.
package cn.jpush.android.local;

import android.content.Context;

public class JPushConstants {
    public static Context mApplicationContext;
}
