// Stand-in for JPush/JCore Android SDK (cn.jiguang.sdk:jpush, not served): status reports for a message; with no server they go to the log.
package cn.jpush.android.helper;

import android.content.Context;

public class ReportHelper {
    public static void report(String msgId, int code, Context context) { Logger.d("ReportHelper", "msg " + msgId + " status " + code); }
}
