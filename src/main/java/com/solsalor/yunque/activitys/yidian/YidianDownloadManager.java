/*
 * Singleton that starts and resumes Yidian downloads with xUtils. It stores each task in the
 * yidian_active database and keeps one YidianDownloadCallback in memory per active
 * YidianDownloadInfo. startDownload looks the task up by yidian id and skips finished tasks. If a
 * live callback takes the new listener, that callback is reused; otherwise the method checks free
 * space and issues an HTTP get whose callback writes progress back through updateDownloadInfo. All
 * requests share one executor built with a pool size of 1.
 */
package com.solsalor.yunque.activitys.yidian;

import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.yunque.activitys.lession2.download.DownloadState;
import com.solsalor.yunque.activitys.lession2.download.DownloadStateConverter;

import org.xutils.db.Selector;
import org.xutils.db.converter.ColumnConverterFactory;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.xutils.common.task.PriorityExecutor;
import org.xutils.ex.DbException;

public final class YidianDownloadManager {
    private final Executor executor = new PriorityExecutor(1, true);
    /**
     * Keyed by the info object, so lookups depend on YidianDownloadInfo's equals and hashCode.
     */
    private final ConcurrentHashMap<YidianDownloadInfo, YidianDownloadCallback> downloads;
    private final org.xutils.DbManager db;

    static {
        // Registers the DownloadState column converter before any database use, so state fields
        // can be read and written.
        ColumnConverterFactory.registerColumnConverter(DownloadState.class, new DownloadStateConverter());
    }

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private volatile static YidianDownloadManager instance = null;

    private YidianDownloadManager() {
        downloads = new ConcurrentHashMap<>(5);
        org.xutils.DbManager.DaoConfig daoConfig = new org.xutils.DbManager.DaoConfig();
        daoConfig.setDbName("yidian_active");
        daoConfig.setDbVersion(1);
        db = org.xutils.x.getDb(daoConfig);
    }

    public static YidianDownloadManager getInstance() {
        if (instance == null) {
            synchronized (YidianDownloadManager.class) {
                if (instance == null) {
                    instance = new YidianDownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * 开始或继续下载
     *
     * @throws DbException
     */
    public synchronized void startDownload(YidianDownloadInfo downloadInfo,
                                           YidianDownloadListener listener) throws DbException {

        // 先查询数据库中当前任务是否存在
        {
            Selector selector = db
                .selector(YidianDownloadInfo.class);
            selector.where("yidian_id", "=", downloadInfo.getYidianId());
            YidianDownloadInfo tmp = (YidianDownloadInfo) selector.findFirst();
            if (tmp == null) {
                db.saveOrUpdate(downloadInfo);
            } else {
                // An existing row wins, so its saved progress and state replace the caller's
                // object from here on.
                downloadInfo = tmp;
            }
        }

        // 下载完成
        if (downloadInfo.getProgress() >= 100) {
            // Nothing is started and the listener is not called when progress is already 100 or
            // more.
            return;
        }

        YidianDownloadCallback callback = downloads.get(downloadInfo);
        if (callback != null) {
            if (listener == null) {
                listener = new YidianDownloadListener(null, downloadInfo);
            }

            // If the live callback takes the listener, the running download is reused; otherwise
            // that callback has stopped and is cancelled, so a fresh one replaces it.
            if (callback.attachListener(listener)) {
                return;
            } else {
                // 不能重用callback
                callback.cancel();
            }
        }

        // 检查剩余空间是否可用
        if (!FileCacheUtils.checkEnoughBytes(10 * 1024 * 1024)) {
            // Requires 10 * 1024 * 1024 = 10,485,760 free bytes; otherwise it returns without
            // notifying anyone.
            return;
        }

        // 设置创建时间
        if (downloadInfo.getCreateTime() <= 0) {

            if (downloadInfo.getCreateTime() <= 0) {
                long timestamp = System.currentTimeMillis();
                downloadInfo.setCreateTime(timestamp);
            }

            // Persists the new creation time before the request starts.
            db.saveOrUpdate(downloadInfo);
        }

        if (listener == null) {
            listener = new YidianDownloadListener(null, downloadInfo);
        } else {
            listener.setDownloadInfo(downloadInfo);
        }

        callback = new YidianDownloadCallback(listener);
        callback.setManager(this);
        callback.attachListener(listener);

        org.xutils.http.RequestParams requestParams = new org.xutils.http.RequestParams(downloadInfo.getVideoUrl());
        requestParams.setAutoResume(downloadInfo.isAutoResume());
        requestParams.setAutoRename(downloadInfo.isAutoRename());
        requestParams.setSaveFilePath(downloadInfo.getFilePath());
        requestParams.setExecutor(this.executor);
        requestParams.setCancelFast(true);

        org.xutils.common.Callback.Cancelable cancelable = org.xutils.x.http().get(requestParams, callback);
        // Gives the callback this request's handle, so its cancel can stop the request.
        callback.setCancelable(cancelable);

        // Registered after the request is issued; a later startDownload for an equal info finds it
        // here.
        downloads.put(downloadInfo, callback);
    }

    public void updateDownloadInfo(YidianDownloadInfo downloadInfo) throws DbException {
        // replace writes the whole row, inserting it or overwriting the row with the same primary
        // key.
        db.replace(downloadInfo);
    }

}
