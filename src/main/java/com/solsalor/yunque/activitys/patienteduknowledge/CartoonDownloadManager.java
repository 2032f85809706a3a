/*
 * Starts cartoon downloads over HTTP with xUtils and keeps each download's record in a local
 * xUtils database, reading finished and pending downloads back with raw SQL on the cartoondownload
 * table. The one shared instance holds the database handle, one executor for every request and a
 * map from CartoonDownloadInfo to its running CartoonDownloadCallback. startDownload reuses the
 * stored record for a URL, hands an existing callback to a new listener when it can, and otherwise
 * starts a new request whose callback writes state changes back through saveDownloadInfo.
 */
package com.solsalor.yunque.activitys.patienteduknowledge;

import android.database.Cursor;

import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.yunque.activitys.lession2.download.CursorMapper;
import com.solsalor.yunque.activitys.lession2.download.DownloadState;
import com.solsalor.yunque.activitys.lession2.download.DownloadStateConverter;
import com.solsalor.yunque.utils.common.CommonUtils;

import org.xutils.db.converter.ColumnConverterFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.xutils.common.util.IOUtil;
import org.xutils.common.task.PriorityExecutor;
import org.xutils.ex.DbException;

public final class CartoonDownloadManager {

    private static volatile CartoonDownloadManager instance;
    private final org.xutils.DbManager dbManager;

    /**
     * Every request started here runs on this one executor, created with a pool size of 1.
     */
    private final Executor executor = new PriorityExecutor(1, true);
    /**
     * Refilled in place by refreshPendingDownloads, which returns this same list rather than a
     * copy.
     */
    private final List<CartoonDownloadInfo> pendingDownloads;
    /**
     * Keyed by CartoonDownloadInfo, so lookups depend on its equals and hashCode; startDownload
     * uses the stored record as the key, not the caller's object.
     */
    private final ConcurrentHashMap<CartoonDownloadInfo, CartoonDownloadCallback> activeTasks;

    static {
        // Registered once at class load, before any database access, so DownloadState fields can
        // be stored in and read from their columns.
        ColumnConverterFactory.registerColumnConverter(DownloadState.class, new DownloadStateConverter());
    }

    private CartoonDownloadManager() {
        new ArrayList<>();
        pendingDownloads = new ArrayList<>();
        new ArrayList<>();
        activeTasks = new ConcurrentHashMap<>(5);
        org.xutils.DbManager.DaoConfig daoConfig = new org.xutils.DbManager.DaoConfig();
        daoConfig.setDbName("yidian_active");
        daoConfig.setDbVersion(1);
        dbManager = org.xutils.x.getDb(daoConfig);
    }


    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static CartoonDownloadManager getInstance() {
        if (instance == null) {
            synchronized (CartoonDownloadManager.class) {
                if (instance == null) {
                    instance = new CartoonDownloadManager();
                }
            }
        }
        return instance;
    }

    public ArrayList<CartoonDownloadInfo> queryFinishedDownloads() {
        ArrayList<CartoonDownloadInfo> finishedList = new ArrayList<>();
        try {
            // Newest first by creat_time; a row that fails to map ends the loop but keeps the rows
            // read so far, and a query error returns an empty list.
            Cursor cursor = dbManager.execQuery("SELECT * FROM cartoondownload WHERE state = " + DownloadState.FINISHED.value() + " ORDER BY creat_time DESC");
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        finishedList.add(CursorMapper.fromCursor(dbManager.getTable(CartoonDownloadInfo.class), cursor));
                    }
                } catch (Throwable ex) {
                    ex.printStackTrace();
                } finally {
                    IOUtil.closeQuietly(cursor);
                }
            }
        } catch (DbException ex) {
            ex.printStackTrace();
        }
        return finishedList;
    }

    public List<CartoonDownloadInfo> refreshPendingDownloads() {
        List<CartoonDownloadInfo> cpy = new ArrayList<>();
        cpy.addAll(pendingDownloads);
        // Cleared before the query and refilled with each row that is neither PRESET nor FINISHED;
        // if the query throws, the saved copy is put back, while a mapping error keeps only the
        // rows read before it.
        pendingDownloads.clear();
        try {
            Cursor cursor = dbManager.execQuery("SELECT * FROM cartoondownload WHERE (state !=" + DownloadState.PRESET.value() + " AND state !=" + DownloadState.FINISHED.value() + ")");
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        pendingDownloads.add(CursorMapper.fromCursor(dbManager.getTable(CartoonDownloadInfo.class), cursor));
                    }
                } catch (Throwable ex) {
                    ex.printStackTrace();
                } finally {
                    IOUtil.closeQuietly(cursor);
                }
            }
        } catch (DbException ex) {
            pendingDownloads.addAll(cpy);//恢复原样
            ex.printStackTrace();
        }

        return pendingDownloads;
    }


    /**
     * The download URL decides identity: a stored record with the same downloadUrl replaces the
     * caller's object, so its saved state, progress and creation time are kept.
     */
    public synchronized void startDownload(CartoonDownloadInfo downloadInfo, CartoonDownloadListener downloadListener) throws DbException {
        org.xutils.db.Selector selector = dbManager.selector(CartoonDownloadInfo.class);
        selector.where("downloadUrl", "=", downloadInfo.getDownloadUrl());
        CartoonDownloadInfo findDownLoadInfo = (CartoonDownloadInfo) selector.findFirst();
        if (findDownLoadInfo == null) {
            dbManager.saveOrUpdate(downloadInfo);
        } else {
            downloadInfo = findDownLoadInfo;
        }

        //检查activeTasks
        CartoonDownloadCallback callback = activeTasks.get(downloadInfo);
        // A running task keeps going if it accepts the new listener, or a default one with no
        // view; if bindListener refuses because that task is stopped or cancelled, it is cancelled
        // and a new request replaces it.
        if (callback != null) {
            if (downloadListener == null) {
                downloadListener = new CartoonDownloadListener(null, downloadInfo);
            }

            boolean binded = callback.bindListener(downloadListener);
            if (binded) {
                return;
            } else {
                callback.cancel();
            }
        }

        long nLen = 10 * 1024 * 1024;//预留10M
        // 10 * 1024 * 1024 is 10,485,760 bytes; with less free space the download is refused with
        // a toast saying the available space is exceeded.
        if (!FileCacheUtils.checkEnoughBytes(nLen)) {
            CommonUtils.showToast("已超过可用空间,不能下载");
            return;
        }

        // Only a record without a creation time gets one, so restarting a stored download keeps
        // its place in the creat_time ordering.
        if (downloadInfo.getCreateTime() <= 0) {
            downloadInfo.setCreateTime(System.currentTimeMillis());
            dbManager.saveOrUpdate(downloadInfo);
        }

        if (downloadListener == null) {
            downloadListener = new CartoonDownloadListener(null, downloadInfo);
        } else {
            // The listener is pointed at the stored record so the equals check in
            // CartoonDownloadCallback.getListener passes.
            downloadListener.setDownloadInfo(downloadInfo);
        }

        callback = new CartoonDownloadCallback(downloadListener);
        // Set before the request starts, since every callback event saves through this manager.
        callback.setDownloadManager(this);

        callback.bindListener(downloadListener);
        org.xutils.http.RequestParams requestParams = new org.xutils.http.RequestParams(downloadInfo.getDownloadUrl());
        requestParams.setAutoResume(downloadInfo.isAutoResume());
        requestParams.setAutoRename(downloadInfo.isAutoRename());
        requestParams.setSaveFilePath(downloadInfo.getFileSavePath());
        requestParams.setExecutor(executor);
        // Resume, rename and save path come from the record; setCancelFast(true) lets a cancel
        // stop the request at once.
        requestParams.setCancelFast(true);
        // The returned Cancelable is stored in the callback before the task is registered, so
        // cancel on the callback reaches the HTTP request.
        callback.setCancelable(org.xutils.x.http().get(requestParams, callback));
        activeTasks.put(downloadInfo, callback);
    }


    public void saveDownloadInfo(CartoonDownloadInfo info) throws DbException {
        // Writes the whole record with the database's replace each time a callback changes its
        // state.
        dbManager.replace(info);
    }

}
