// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): runs downloads over HttpURLConnection into a temp file (one per url,
// shared by the tasks asking for it) and reports through DownloadCallbackDispatcher, which moves the file to
// each task's destPath.
package com.netease.nimlib.download.callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadTaskManager {
    private static final DownloadTaskManager INSTANCE = new DownloadTaskManager();
    private final Map<String, List<DownloadTask>> tasks = new HashMap<>();
    private final Map<String, DownloadProgress> progress = new HashMap<>();
    private final ExecutorService executor = Executors.newFixedThreadPool(2);

    public static DownloadTaskManager getInstance() { return INSTANCE; }

    public synchronized List<DownloadTask> getTasks(String key) {
        List<DownloadTask> l = tasks.get(key);
        return l == null ? null : new ArrayList<>(l);
    }

    public synchronized DownloadProgress getProgress(String key) { return progress.get(key); }

    public void download(DownloadTask task) {
        String key = task.getUrl();
        boolean first;
        synchronized (this) {
            List<DownloadTask> l = tasks.get(key);
            first = l == null;
            if (first) {
                tasks.put(key, l = new ArrayList<>());
                progress.put(key, new DownloadProgress());
            }
            l.add(task);
        }
        if (first) executor.execute(() -> run(key));
    }

    synchronized void cancel(DownloadTask task) {
        List<DownloadTask> l = tasks.get(task.getUrl());
        if (l != null) l.remove(task);
        if (task.getListener() != null) task.getListener().onCancel();
    }

    /** The SDK's DownloadCallbackDispatcher when it is in the build, else a direct relay to the tasks. */
    private DownloadListener2 dispatcher(String key, File tmp) {
        try {
            java.lang.reflect.Constructor<?> c = Class.forName("com.netease.nimlib.download.callback.DownloadCallbackDispatcher")
                    .getDeclaredConstructor(String.class, String.class);
            c.setAccessible(true);
            return (DownloadListener2) c.newInstance(key, tmp.getPath());
        } catch (ReflectiveOperationException e) {
            return new Direct(tmp);
        }
    }

    private final class Direct implements DownloadListener2 {
        private final File tmp;

        Direct(File tmp) { this.tmp = tmp; }

        private List<DownloadListener> listeners(String key) {
            List<DownloadListener> out = new ArrayList<>();
            List<DownloadTask> l = getTasks(key);
            if (l != null) for (DownloadTask t : l) if (!t.isCanceled() && t.getListener() != null) out.add(t.getListener());
            return out;
        }

        public void notifyStart(String key) { for (DownloadListener l : listeners(key)) l.onStart(); }
        public void notifySize(String key, long size) { for (DownloadListener l : listeners(key)) l.onGetLength(size); }
        public void notifyProgress(String key, long p) { for (DownloadListener l : listeners(key)) l.onProgress(p); }
        public void notifyError(String key, String msg) { for (DownloadListener l : listeners(key)) l.onFail(); }
        public void notifyCancel(String key, String msg) { for (DownloadListener l : listeners(key)) l.onCancel(); }

        public void notifyComplete(String key) {
            List<DownloadTask> l = getTasks(key);
            if (l != null) for (DownloadTask t : l) com.netease.nimlib.resource.download.util.FileUtils.copyFile(tmp.getPath(), t.getDestPath());
            for (DownloadListener x : listeners(key)) x.onComplete();
        }
    }

    private void run(String key) {
        File tmp = new File(System.getProperty("java.io.tmpdir"), "nim_dl_" + Integer.toHexString(key.hashCode()) + ".tmp");
        DownloadListener2 d = dispatcher(key, tmp);
        d.notifyStart(key);
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(key).openConnection();
            c.setConnectTimeout(15000);
            c.setReadTimeout(30000);
            if (c.getResponseCode() / 100 != 2) throw new java.io.IOException("HTTP " + c.getResponseCode());
            long total = c.getContentLengthLong();
            DownloadProgress p = getProgress(key);
            if (p != null) p.total = total;
            d.notifySize(key, total);
            try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buf = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                    done += n;
                    d.notifyProgress(key, done);
                }
            }
            d.notifyComplete(key);
        } catch (Exception e) {
            d.notifyError(key, e.toString());
        } finally {
            synchronized (this) {
                tasks.remove(key);
                progress.remove(key);
            }
        }
    }
}
