// Stand-in for xUtils3 (org.xutils:xutils 3.x, not served): stream helpers.
package org.xutils.common.util;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class IOUtil {
    private IOUtil() {}

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) try { closeable.close(); } catch (Throwable ignored) {}
    }

    public static void closeQuietly(Cursor cursor) {
        if (cursor != null) try { cursor.close(); } catch (Throwable ignored) {}
    }

    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
        out.flush();
    }

    public static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(in, out);
        return out.toByteArray();
    }

    public static String readStr(InputStream in) throws IOException { return new String(readBytes(in), "UTF-8"); }
}
