// Stand-in for JPush/JCore Android SDK (cn.jiguang.sdk:jpush, not served): builds the intents that drive an in-app download.
package cn.jpush.android.dispatch;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.download.DownloadEntry;

public class DownloadDispatcher {
    private static volatile DownloadDispatcher instance;
    private final Context context;

    private DownloadDispatcher(Context context) { this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context; }

    public static DownloadDispatcher getInstance(Context context) {
        if (instance == null) synchronized (DownloadDispatcher.class) { if (instance == null) instance = new DownloadDispatcher(context); }
        return instance;
    }

    public Intent createIntent(DownloadEntry entry, String action) {
        if (entry == null) return null;
        return new Intent(action).setPackage(context.getPackageName()).putExtra("download_entry", entry);
    }
}
