/*
 * DownloadCallback whose event methods all do nothing: it hands a view and a DownloadInfo to the
 * superclass and drops every download event. Binding it gives code that needs a callback its
 * download info without any visible reaction.
 */
package com.solsalor.yunque.activitys.lession2.download;

import android.view.View;

import java.io.File;

import org.xutils.common.Callback;

/**
 * Description: 下载回调的空实现类
 */
public class EmptyDownloadCallback extends DownloadCallback {

    public EmptyDownloadCallback(View view, DownloadInfo info) {
        super(view, info);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {

    }

    @Override
    public void onSuccess(File result) {

    }

    @Override
    public void onLoading(DownloadInfo info, long total, long current) {

    }

    @Override
    public void onWaiting() {

    }

    @Override
    public void onStarted() {

    }
}
