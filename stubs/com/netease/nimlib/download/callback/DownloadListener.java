// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): what a download task's owner hears.
package com.netease.nimlib.download.callback;

public interface DownloadListener {
    void onStart();
    void onGetLength(long length);
    void onProgress(long bytes);
    void onComplete();
    void onFail();
    void onCancel();
}
