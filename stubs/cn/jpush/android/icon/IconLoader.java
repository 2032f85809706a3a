// Stand-in for JPush/JCore Android SDK (cn.jiguang.sdk:jpush, not served): loads a notification icon from an http(s) URL (bitmap) or a local file (Icon).
package cn.jpush.android.icon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class IconLoader {
    public static IconResult loadIcon(Context context, String url) {
        try {
            if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setConnectTimeout(10000);
                c.setReadTimeout(10000);
                try (InputStream in = c.getInputStream()) {
                    Bitmap bmp = BitmapFactory.decodeStream(in);
                    if (bmp != null) return new IconResult(0, 100, bmp, null);
                } finally {
                    c.disconnect();
                }
            } else if (url != null && new File(url).isFile()) {
                return new IconResult(0, 102, null, Icon.createWithFilePath(url));
            }
        } catch (Throwable ignored) {}
        return new IconResult(-1, 0, null, null);
    }
}
