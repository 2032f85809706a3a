// Stand-in for okhttputils 1.x (not served): writes the body to destFileDir/destFileName, reporting progress
// on the main thread, and hands the File.
package com.lzy.okhttputils.callback;

import android.os.SystemClock;
import android.text.TextUtils;

import com.lzy.okhttputils.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileName) { this(null, destFileName); }

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response) throws Exception {
        // With no folder given, the file goes to the app cache dir, whereas okhttputils defaults
        // to a download folder on external storage.
        File dir = new File(TextUtils.isEmpty(destFileDir) ? OkHttpUtils.getContext().getCacheDir().getPath() : destFileDir);
        if (!dir.exists()) dir.mkdirs();
        String name = destFileName;
        if (TextUtils.isEmpty(name)) {
            // The name comes only from the last URL path segment, whereas okhttputils first tries
            // the Content-Disposition header.
            name = response.request().url().pathSegments().get(response.request().url().pathSize() - 1);
            if (TextUtils.isEmpty(name)) name = "download_" + System.currentTimeMillis();
        }
        File file = new File(dir, name);
        ResponseBody body = response.body();
        final long total = body == null ? 0 : body.contentLength();
        long done = 0, start = SystemClock.elapsedRealtime(), lastPost = 0;
        byte[] buf = new byte[8192];
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                done += n;
                long now = SystemClock.elapsedRealtime();
                if (now - lastPost >= 200 || done == total) {
                    lastPost = now;
                    final long cur = done, speed = done * 1000 / Math.max(1, now - start);
                    final float progress = total > 0 ? cur * 1f / total : 0f;
                    OkHttpUtils.getInstance().getDelivery().post(() -> downloadProgress(cur, total, progress, speed));
                }
            }
            out.flush();
        }
        return file;
    }
}
