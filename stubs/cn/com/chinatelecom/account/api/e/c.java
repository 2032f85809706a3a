// Stand-in for the China Telecom (CTCC) account SDK bundled with Shanyan (vendor AAR, not served): its saved settings.
package cn.com.chinatelecom.account.api.e;

import android.content.Context;

public class c {
    private static android.content.SharedPreferences sp(Context context) { return context.getSharedPreferences("ctaccount_sdk", Context.MODE_PRIVATE); }

    public static void a(Context context, String key, int value) { sp(context).edit().putInt(key, value).apply(); }

    public static int b(Context context, String key, int defaultValue) { return sp(context).getInt(key, defaultValue); }
}
