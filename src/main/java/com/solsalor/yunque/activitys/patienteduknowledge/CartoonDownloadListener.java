/*
 * Base listener for cartoon downloads with empty handlers for each download event; subclasses
 * override what they need, and CartoonDownloadCallback calls them only while getDownloadInfo still
 * equals the download it is bound to.
 */
package com.solsalor.yunque.activitys.patienteduknowledge;

import android.view.View;

import org.xutils.x;

import java.io.File;

import org.xutils.common.Callback.CancelledException;

public class CartoonDownloadListener {

    protected CartoonDownloadInfo downloadInfo;

    public CartoonDownloadListener(View label, CartoonDownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
        // Fills annotated fields of this listener, subclasses included, from the given view
        // through xUtils view injection.
        x.view().inject(this, label);
    }

    public final CartoonDownloadInfo getDownloadInfo() {
        return this.downloadInfo;
    }

    /**
     * 更新当前CartoonDownloadInfo,
     * 用于重新绑定CartoonDownloadListener
     */
    public void setDownloadInfo(CartoonDownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public void onWaiting() {
    }

    public void onStart() {
    }

    public void onError(Throwable ex, boolean isOnCallback) {
    }


    public void onProgress(final CartoonDownloadInfo downloadInfo, long total, long current) {

    }

    public void onCancelled(CancelledException cex) {
    }

    public void onSuccess(File file) {
    }
}
