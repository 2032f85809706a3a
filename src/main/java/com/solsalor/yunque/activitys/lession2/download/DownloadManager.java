/*
 * Singleton that records downloads in the xUtils database "cource_cache" (table download) and runs
 * their HTTP transfers. Rows are matched by lecture_id. startDownload saves a row it has not seen
 * before, and it starts a transfer for a stored row only when resume is true. The started transfer
 * is tracked through a DownloadTaskCallback kept in runningCallbacks. downloadInfoList is an
 * in-memory task list: startDownload adds to it and getUnfinishedInfos reloads it from the table.
 * Most query helpers swallow DbException and return an empty list, null or a default value.
 */
package com.solsalor.yunque.activitys.lession2.download;

import android.database.Cursor;

import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.entity.transcode.yunqueendcourse.OutPacketPdfRecordsEntity;
import com.solsalor.yunque.entity.transcode.yunqueendcourse.OutPacketjoinCourseEntity;
import com.solsalor.yunque.utils.common.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;

/**
 * 下载资源的管理类
 */
public final class DownloadManager {
    /**
     * Pool size 1, so transfers handed to this executor run one at a time while the others queue.
     */
    private final Executor executor = new org.xutils.common.task.PriorityExecutor(1, true);
    /**
     * The same list object is returned by getUnfinishedInfos, so callers see later changes to it.
     */
    private final List<DownloadInfo> downloadInfoList;
    /**
     * Keyed by DownloadInfo objects, so lookups in startDownload and cancelDownload depend on
     * DownloadInfo's equals and hashCode.
     */
    private final ConcurrentHashMap<DownloadInfo, DownloadTaskCallback> runningCallbacks;

    private final org.xutils.DbManager dbManager;

    private DownloadManager() {
        this.downloadInfoList = new ArrayList<>();
        this.runningCallbacks = new ConcurrentHashMap<>(15);

        org.xutils.DbManager.DaoConfig daoConfig = new org.xutils.DbManager.DaoConfig();
        daoConfig.setDbName("cource_cache");
        daoConfig.setDbVersion(1);

        // The first getInstance call creates or opens cource_cache at version 1 here.
        dbManager = org.xutils.x.getDb(daoConfig);
    }

    private static volatile DownloadManager instance;

    /**
     * Double-checked locking; the volatile field ensures that a thread seeing a non-null instance
     * also sees it fully constructed.
     */
    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the FINISHED row for the lecture, or null when there is none or the query fails;
     * with several matches the last row read wins.
     */
    public DownloadInfo findFinishedByLecture(int lectureId) {
        DownloadInfo result = null;
        try {
            Cursor query = dbManager.execQuery("SELECT * FROM download WHERE lecture_id = " + lectureId + " AND state = " + DownloadState.FINISHED.getValue());
            if (query != null) {
                try {
                    while (query.moveToNext()) {
                        result = CursorMapper.fromCursor(dbManager.getTable(DownloadInfo.class), query);
                    }
                } catch (Throwable ex) {
                    ex.printStackTrace();
                } finally {
                    org.xutils.common.util.IOUtil.closeQuietly(query);
                }
            }
        } catch (DbException e) {
        }

        return result;
    }

    /**
     * Sums fileLength over every row whatever its state and reports whole megabytes rounded down,
     * e.g. 5,000,000 bytes → 4882 → "4M"; a failed query gives "0M".
     */
    public String getTotalFileSize() {
        long result = 0;
        try {
            Cursor query = dbManager.execQuery("SELECT SUM(fileLength) FROM download");
            if (query != null) {
                try {
                    while (query.moveToNext()) {
                        result = query.getLong(0);
                    }
                } catch (Throwable ex) {
                    ex.printStackTrace();
                } finally {
                    org.xutils.common.util.IOUtil.closeQuietly(query);
                }
            }
        } catch (DbException e) {
            return "0M";
        }

        return result / 1024 / 1024 + "M";
    }

    // 注册 DownloadState 在数据库中的列转换器
    static {
        // Runs when the class is first loaded, before getInstance builds the DbManager, so
        // DownloadState columns already use the int encoding when this class first reads or writes
        // a row.
        org.xutils.db.converter.ColumnConverterFactory.registerColumnConverter(DownloadState.class, new DownloadStateConverter());
    }

    /**
     * Distinct ids of courses with at least one FINISHED row, newest creat_time first;
     * startDownload fills creat_time. Returns an empty list on failure.
     */
    public ArrayList<Integer> getFinishedCourseIds() {
        ArrayList<Integer> result = new ArrayList<>();
        try {
            Cursor query = dbManager.execQuery("SELECT DISTINCT course_id FROM download WHERE state = " + DownloadState.FINISHED.getValue() + " ORDER BY creat_time DESC");
            if (query != null) {
                try {
                    while (query.moveToNext()) {
                        result.add(query.getInt(query.getColumnIndex("course_id")));
                    }
                } catch (Throwable ex) {
                    ex.printStackTrace();
                } finally {
                    org.xutils.common.util.IOUtil.closeQuietly(query);
                }
            }
        } catch (DbException e) {
        }

        return result;
    }

    /**
     * Every row of the course whose state is not PRESET, FINISHED rows included.
     */
    public ArrayList<DownloadInfo> getDownloadInfosByCourse(int course_id) {
        ArrayList<DownloadInfo> result = new ArrayList<>();
        try {
            Cursor query = dbManager.execQuery("SELECT * FROM download WHERE course_id = " + course_id + " AND state != "+DownloadState.PRESET.getValue());
            if (query != null) {
                try {
                    while (query.moveToNext()) {
                        result.add(CursorMapper.fromCursor(dbManager.getTable(DownloadInfo.class), query));
                    }
                } catch (Throwable ex) {
                    ex.printStackTrace();
                } finally {
                    org.xutils.common.util.IOUtil.closeQuietly(query);
                }
            }
        } catch (DbException e) {
        }

        return result;
    }

    /**
     * EMPTY means no stored row or a failed query; otherwise returns the state of the last
     * matching row.
     */
    public DownloadState getDownloadState(int lecture_id) {
        DownloadInfo downloadInfo = null;
        try {
            Cursor query = dbManager.execQuery("SELECT * FROM download WHERE lecture_id = " + lecture_id);
            if (query != null) {
                try {
                    while (query.moveToNext()) {
                        downloadInfo = CursorMapper.fromCursor(dbManager.getTable(DownloadInfo.class), query);
                    }
                } catch (Throwable ex) {
                    ex.printStackTrace();
                } finally {
                    org.xutils.common.util.IOUtil.closeQuietly(query);
                }
            }
        } catch (DbException e) {
        }

        if (downloadInfo != null) {
            return downloadInfo.getState();
        }

        return DownloadState.EMPTY;
    }

    /**
     * Unlike the other queries, a failing execQuery is thrown to the caller; rows come sorted by
     * chapter, then by lecture.
     */
    public ArrayList<DownloadInfo> getFinishedInfosByCourse(int course_id) throws DbException {
        ArrayList<DownloadInfo> result = new ArrayList<>();
        Cursor query = dbManager.execQuery("SELECT * FROM download WHERE course_id = " + course_id + " AND state = " + DownloadState.FINISHED.getValue() + " ORDER BY chapter_id ASC, lecture_id ASC");
        if (query != null) {
            try {
                while (query.moveToNext()) {
                    result.add(CursorMapper.fromCursor(dbManager.getTable(DownloadInfo.class), query));
                }
            } catch (Throwable ex) {
                ex.printStackTrace();
            } finally {
                org.xutils.common.util.IOUtil.closeQuietly(query);
            }
        }

        return result;
    }

    /**
     * Fills downloadInfoList with every row that is neither PRESET nor FINISHED. The old entries
     * are kept in mTempList, so a DbException from execQuery puts them back; an error while
     * reading rows leaves only the rows read so far.
     */
    public List<DownloadInfo> getUnfinishedInfos() {
        List<DownloadInfo> mTempList = new ArrayList<>();
        mTempList.addAll(downloadInfoList);
        downloadInfoList.clear();

        try {
            Cursor query = dbManager.execQuery("SELECT * FROM download WHERE (state !=" + DownloadState.PRESET.getValue() + " AND state !=" + DownloadState.FINISHED.getValue() + ")");
            if (query != null) {
                try {
                    while (query.moveToNext()) {
                        downloadInfoList.add(CursorMapper.fromCursor(dbManager.getTable(DownloadInfo.class), query));
                    }
                } catch (Throwable ex) {
                    ex.printStackTrace();
                } finally {
                    org.xutils.common.util.IOUtil.closeQuietly(query);
                }
            }
        } catch (DbException e) {
            downloadInfoList.addAll(mTempList);
        }

        return downloadInfoList;
    }

    /**
     * The row is deleted first; if that throws, the transfer keeps running and the list is not
     * changed.
     */
    public void deleteDownload(DownloadInfo downloadInfo) throws DbException {
        dbManager.delete(downloadInfo);
        cancelDownload(downloadInfo);
        downloadInfoList.remove(downloadInfo);
    }

    /**
     * Works on the stored row matched by lecture_id, not on the argument. When no row exists yet,
     * it only saves the argument and returns, so a second call is needed to start the transfer.
     * With resume false, nothing is started.
     */
    public synchronized void startDownload(DownloadInfo downloadInfo,
                                           boolean resume,
                                           DownloadCallback callback) throws DbException {
        org.xutils.db.Selector where = dbManager.selector(DownloadInfo.class);
        where.where("lecture_id", "=", downloadInfo.getLectureId());
        DownloadInfo rawFile = (DownloadInfo) where.findFirst();

        // not download before
        if (rawFile == null) {
            dbManager.save(downloadInfo);
            return;
        }

        if (!resume) {
            return;
        }

        // A transfer already running for this row is kept if it accepts the new callback;
        // otherwise it is cancelled and replaced below.
        DownloadTaskCallback callbackManager = runningCallbacks.get(rawFile);
        if (callbackManager != null) {
            if (callback == null) {
                callback = new EmptyDownloadCallback(null, rawFile);
            }
            if (callbackManager.bindCallback(callback)) {
                return;
            }

            // 取消旧的任务
            callbackManager.cancel();
        }

        if (resume) {
            // Shows a toast and refuses to start when free space is below the byte count passed
            // here.
            if (!FileCacheUtils.checkEnoughBytes(0x00A00000)) {
                CommonUtils.showToast("您手机的空间不足，请清理后重试");
                return;
            }

            //设置开始下载的时间
            if (rawFile.getCreatTime() <= 0) {
                // Only the first start sets creat_time, so a restart keeps the ordering used by
                // getFinishedCourseIds.
                rawFile.setCreatTime(System.currentTimeMillis());
                dbManager.saveOrUpdate(rawFile);
            }

            if (callback == null) {
                callback = new EmptyDownloadCallback(null, rawFile);
            } else {
                // Points the callback at the stored row, not at the caller's object.
                callback.setDownloadInfo(rawFile);
            }
            DownloadTaskCallback manager = new DownloadTaskCallback(callback);
            manager.setDao(this);
            manager.bindCallback(callback);
            callback.setDownloadInfo(rawFile);


            // Downloads from the row's hdUrl to its filePath, using the row's resume and rename
            // flags, on the shared single-thread executor.
            RequestParams params = new RequestParams(rawFile.getHdUrl());
            params.addHeader("referer", Contant.REFERER);

            params.setAutoResume(rawFile.isAutoResume()); // 断点续传
            params.setAutoRename(rawFile.isAutoRename());
            params.setSaveFilePath(rawFile.getFilePath());
            params.setExecutor(executor);
            params.setCancelFast(true);

            // The Cancelable from x.http().get is handed to the manager before the manager is put
            // into runningCallbacks.
            manager.setDelegate(org.xutils.x.http().get(params, manager));
            runningCallbacks.put(rawFile, manager);

            // An equal entry keeps its position and is replaced by rawFile; otherwise rawFile is
            // appended, so the task is listed once.
            if (downloadInfoList.contains(rawFile)) {
                int index = downloadInfoList.indexOf(rawFile);
                downloadInfoList.remove(rawFile);
                downloadInfoList.add(index, rawFile);
            } else {
                downloadInfoList.add(rawFile);
            }
        }
    }

    /**
     * Saves a row first if none exists, so the following startDownload call (resume true, no
     * callback) finds the row and begins the transfer.
     */
    public synchronized void addToDownload(DownloadInfo downloadInfo) throws DbException {
        org.xutils.db.Selector where = dbManager.selector(DownloadInfo.class);
        where.where("lecture_id", "=", downloadInfo.getLectureId());
        DownloadInfo rawFile = (DownloadInfo) where.findFirst();

        // not download before
        if (rawFile == null) {
            dbManager.save(downloadInfo);
        } else {
            downloadInfo = rawFile;
        }
        startDownload(downloadInfo, true, null);
    }

    public void cancelDownload(DownloadInfo downloadInfo) {
        // Does nothing when no transfer is registered for this download.
        org.xutils.common.Callback.Cancelable manager = runningCallbacks.get(downloadInfo);
        if (manager != null) {
            manager.cancel();
        }
    }

    public void updateDownloadInfo(DownloadInfo downloadInfo) throws DbException {
        // replace writes the whole row, inserting it or overwriting the row with the same key.
        dbManager.replace(downloadInfo);
    }


    public void updateLastPage(OutPacketPdfRecordsEntity.RequestListBody body) {
        try {
            int lastPage = body.getLastPage();
            // Ratio computed in double arithmetic, e.g. page 3 of 12 gives 0.25.
            double read_progress_num = (double) body.getLastPage() / (double) body.getTotalPage();
            // The two columns are set by separate statements; if the second fails, the first stays
            // written, and the DbException is swallowed.
            dbManager.execNonQuery("UPDATE download SET lastPage = " + lastPage + " WHERE lecture_id = " + body.getLectureId());
            dbManager.execNonQuery("UPDATE download SET read_progress = " + read_progress_num + " WHERE lecture_id = " + body.getLectureId());
        } catch (DbException e) {
        }
    }

    public void updateReadProgress(OutPacketjoinCourseEntity.RequestListBody body) {
        try {
            // Ratio of nowTime to time in double arithmetic, e.g. 90 of 360 gives 0.25.
            double read_progress_num = (double) body.getNowTime() / (double) body.getTime();
            dbManager.execNonQuery("UPDATE download SET read_progress = " + read_progress_num + " WHERE lecture_id = " + body.getLectureId());
        } catch (DbException e) {
        }
    }


}
