// Stand-in for JPush/JCore Android SDK (cn.jiguang.sdk:jpush, not served): md5 and the app's FileProvider lookup.
package cn.jpush.android.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import java.security.MessageDigest;

public class AndroidUtil {
    public static String md5(String s) {
        if (s == null) return "";
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static ProviderInfo getFileProviderInfo(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
            if (pi.providers == null) return null;
            for (ProviderInfo p : pi.providers) if (p.name != null && p.name.endsWith("FileProvider")) return p;
        } catch (Throwable ignored) {}
        return null;
    }
}
