// Stand-in for JPush/JCore Android SDK (cn.jiguang.sdk:jpush, not served): error reports; with no server they go to the log.
package cn.jpush.android.report;

import android.content.Context;

import cn.jpush.android.helper.Logger;

public class ErrorReporter {
    public static void report(Context context, String where, String msgId) { Logger.w("ErrorReporter", where + " failed, msg " + msgId); }
}
