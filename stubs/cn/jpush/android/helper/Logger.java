// Stand-in for JPush/JCore Android SDK (cn.jiguang.sdk:jpush, not served): SDK logger over android.util.Log ("ww"/"dd"... are the verbose twins).
package cn.jpush.android.helper;

import android.util.Log;

public class Logger {
    public static void d(String tag, String msg) { Log.d("JPush-" + tag, msg); }
    public static void i(String tag, String msg) { Log.i("JPush-" + tag, msg); }
    public static void w(String tag, String msg) { Log.w("JPush-" + tag, msg); }
    public static void e(String tag, String msg) { Log.e("JPush-" + tag, msg); }
    public static void dd(String tag, String msg) { d(tag, msg); }
    public static void ii(String tag, String msg) { i(tag, msg); }
    public static void ww(String tag, String msg) { w(tag, msg); }
    public static void ee(String tag, String msg) { e(tag, msg); }
}
