// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): one request to download url into destPath; several tasks may share a url.
package com.netease.nimlib.download.callback;

public class DownloadTask {
    private final String url, destPath;
    private final DownloadListener listener;
    private volatile boolean canceled;

    public DownloadTask(String url, String destPath, DownloadListener listener) {
        this.url = url;
        this.destPath = destPath;
        this.listener = listener;
    }

    public String getUrl() { return url; }
    public String getDestPath() { return destPath; }
    public DownloadListener getListener() { return listener; }
    public boolean isCanceled() { return canceled; }

    public void cancel() {
        canceled = true;
        DownloadTaskManager.getInstance().cancel(this);
    }
}
