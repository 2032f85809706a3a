/*
 * Base listener for Yidian downloads: it holds the YidianDownloadInfo it is bound to and offers
 * empty callbacks for subclasses to override. The constructor runs xUtils view injection against
 * the given view; the manager passes null here when it builds a default listener.
 */
package com.solsalor.yunque.activitys.yidian;

import android.view.View;

import org.xutils.x;

import java.io.File;

import org.xutils.common.Callback.CancelledException;

public class YidianDownloadListener {
    protected YidianDownloadInfo downloadInfo;

    public YidianDownloadListener(View view, YidianDownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
        // 视图注入
        x.view().inject(this, view);
    }

    /**
     * Final, so YidianDownloadCallback's equality check always reads this field directly.
     */
    public final YidianDownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public void setDownloadInfo(YidianDownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public void onWaiting() {
    }

    public void onStart() {
    }

    public void onCancelled(CancelledException cex) {
    }

    public void onSuccess(File result) {
    }

    public void onError(Throwable ex, boolean isOnCallback) {
    }

    public void onLoading(long total, long current) {
    }
}
