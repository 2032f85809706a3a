// Stand-in for JPush/JCore Android SDK (cn.jiguang.sdk:jpush, not served): stream helpers.
package cn.jpush.android.common;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public class IoUtil {
    public static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
        return out.toByteArray();
    }

    public static void close(Closeable c) {
        if (c != null) try { c.close(); } catch (Throwable ignored) {}
    }
}
