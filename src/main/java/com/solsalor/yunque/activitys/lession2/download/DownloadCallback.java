/*
 * Abstract listener for one download task that holds the DownloadInfo being downloaded and
 * receives the stages: waiting, started, loading progress, success, error and cancellation. The
 * View constructor also runs xUtils view injection on this object, so annotated fields in a
 * subclass are bound from the given view.
 */
package com.solsalor.yunque.activitys.lession2.download;

import android.view.View;

import java.io.File;

import org.xutils.common.Callback;

/**
 * 下载任务回调
 */
public abstract class DownloadCallback {

    protected DownloadInfo downloadInfo;

    public final DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    /**
     * DownloadManager calls this with the stored row before a transfer starts.
     */
    public void setDownloadInfo(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public DownloadCallback(View view, DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
        org.xutils.x.view().inject(this, view);
    }

    public DownloadCallback(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public abstract void onWaiting();

    public abstract void onStarted();

    public abstract void onLoading(DownloadInfo downloadInfo, long total, long current);

    public abstract void onSuccess(File result);

    public abstract void onError(Throwable ex, boolean isOnCallback);

    public abstract void onCancelled(Callback.CancelledException cex);
}
