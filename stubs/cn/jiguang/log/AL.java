// Stand-in for JPush/JCore Android SDK (cn.jiguang.sdk:jpush, not served): JCore's logger over android.util.Log.
package cn.jiguang.log;

import android.util.Log;

public class AL {
    public static void d(String tag, String msg) { Log.d("JCore-" + tag, msg); }
    public static void i(String tag, String msg) { Log.i("JCore-" + tag, msg); }
    public static void w(String tag, String msg) { Log.w("JCore-" + tag, msg); }
    public static void e(String tag, String msg) { Log.e("JCore-" + tag, msg); }
    public static void dd(String tag, String msg) { d(tag, msg); }
    public static void ww(String tag, String msg) { w(tag, msg); }
}
