/*
 * Fetches a URL with a shared OkHttpClient on a new thread. It streams the body into a temp file
 * beside the target and renames that file into place only after the whole body is written. The
 * Callback is called directly on the worker thread, while DownloadListener2 events are posted to
 * the main looper through onMain, which drops any that run after cancel. cancel sets the flag that
 * the read loop checks and aborts the OkHttp call. An owner that is a LifecycleOwner triggers
 * cancel when it is destroyed.
 */
package com.solsalor.download;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one URL into dir/fileName on a worker thread (to a temp file, renamed when complete).
 * A {@link DownloadListener2} hears start, progress (percent), success and failure on the main
 * thread; a {@link Callback} hears progress and failure on the worker thread. When an owner that
 * is a LifecycleOwner is given, the download is cancelled when the owner is destroyed.
 */
public class DownloadTask {

    public interface DownloadListener2 {
        void startDownload();

        void progressDownload(int percent);

        void successDownload();

        void failDownload();
    }

    public interface Callback {
        void progress(int progress);

        void fail();
    }

    /**
     * Created on first use and shared by every task, so its connection pool is reused.
     */
    private static OkHttpClient client;

    private final String dir;
    private final String fileName;
    private final String url;
    private final DownloadListener2 listener;
    private final Callback callback;
    private final boolean overwrite;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because cancel may run on a different thread from run, which reads these fields.
     */
    private volatile boolean cancelled;
    private volatile Call call;

    public DownloadTask(String dir, String fileName, String url, Object owner, DownloadListener2 listener, boolean overwrite) {
        this(dir, fileName, url, owner, listener, null, overwrite);
    }

    public DownloadTask(String dir, String fileName, String url, Object owner, Callback callback, boolean overwrite) {
        this(dir, fileName, url, owner, null, callback, overwrite);
    }

    private DownloadTask(String dir, String fileName, String url, Object owner, DownloadListener2 listener, Callback callback, boolean overwrite) {
        this.dir = dir;
        this.fileName = fileName;
        this.url = url;
        this.listener = listener;
        this.callback = callback;
        this.overwrite = overwrite;
        if (owner instanceof LifecycleOwner) {
            ((LifecycleOwner) owner).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    cancel();
                }
            });
        }
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    /**
     * A cancelled call makes execute or the read fail. That lands in run's catch, which deletes
     * the temp file; no further events are reported, because fail and onMain both check the flag.
     */
    public void cancel() {
        cancelled = true;
        Call c = call;
        if (c != null) {
            c.cancel();
        }
    }

    public void start() {
        onMain(() -> {
            if (listener != null) listener.startDownload();
        });
        new Thread(this::run, "DownloadTask").start();
    }

    /**
     * The flag is checked when the posted task runs, not when it is posted, so events queued just
     * before cancel are dropped too.
     */
    private void onMain(Runnable r) {
        mainHandler.post(() -> {
            if (!cancelled) r.run();
        });
    }

    private void progress(int percent) {
        if (callback != null) callback.progress(percent);
        onMain(() -> {
            if (listener != null) listener.progressDownload(percent);
        });
    }

    private void fail() {
        if (callback != null && !cancelled) callback.fail();
        onMain(() -> {
            if (listener != null) listener.failDownload();
        });
    }

    private void run() {
        File target = new File(dir, fileName);
        File temp = new File(dir, fileName + ".tmp");
        try {
            if (target.getParentFile() != null) {
                target.getParentFile().mkdirs();
            }
            // An existing target with overwrite off counts as done: 100 and success are reported
            // without any request.
            if (target.exists() && !overwrite) {
                progress(100);
                onMain(() -> {
                    if (listener != null) listener.successDownload();
                });
                return;
            }
            if (target.exists() && overwrite) {
                target.delete();
            }
            call = client().newCall(new Request.Builder().url(url).build());
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                long total = body.contentLength();
                long done = 0;
                int last = -1;
                // Writes to the .tmp file, so the real name only ever appears once the body is
                // complete.
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        if (cancelled) {
                            throw new java.io.IOException("cancelled");
                        }
                        out.write(buf, 0, n);
                        done += n;
                        // A percent is reported only when it changes and stays below 100. With a
                        // 20000-byte body and 8192-byte reads, 40 and 81 are sent here, and 100
                        // only after the rename. An unknown length, which OkHttp gives as -1,
                        // yields 0 throughout.
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        if (percent != last && percent < 100) {
                            last = percent;
                            progress(percent);
                        }
                    }
                }
            }
            if (!temp.renameTo(target)) {
                throw new java.io.IOException("rename failed");
            }
            progress(100);
            onMain(() -> {
                if (listener != null) listener.successDownload();
            });
        } catch (Exception e) {
            // Any failure, including cancel and a failed rename, removes the partial temp file.
            temp.delete();
            fail();
        }
    }
}
