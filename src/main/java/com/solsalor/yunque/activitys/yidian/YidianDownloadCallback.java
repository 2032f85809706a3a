/*
 * Receives xUtils download events for one YidianDownloadInfo, writes each state change to the
 * database through YidianDownloadManager, and forwards the event to a weakly held
 * YidianDownloadListener. The manager creates it, calls setManager and then setCancelable, and
 * keys it by the info object; setManager must run before any event arrives, since every handler
 * calls the manager. While the task has not stopped, attachListener can swap in a new listener.
 * Database failures are swallowed, so the listener is still notified.
 */
package com.solsalor.yunque.activitys.yidian;

import com.solsalor.yunque.activitys.lession2.download.DownloadState;

import java.io.File;
import java.lang.ref.WeakReference;

import org.xutils.common.Callback.CancelledException;
import org.xutils.common.Callback.Cancelable;
import org.xutils.common.Callback.CommonCallback;
import org.xutils.common.Callback.ProgressCallback;
import org.xutils.ex.DbException;

class YidianDownloadCallback implements CommonCallback<File>, ProgressCallback<File>, Cancelable {
    /**
     * Weak so that a listener tied to a view does not keep it alive; getListener returns null once
     * the listener is collected.
     */
    private WeakReference<YidianDownloadListener> listenerRef;
    /**
     * The info this callback reports on; attachListener replaces it with the new listener's info.
     */
    private YidianDownloadInfo downloadInfo;
    private YidianDownloadManager manager;
    /**
     * Handle of the running request, which cancel uses to stop it.
     */
    private Cancelable cancelable;
    /**
     * Set by cancel and cleared by onFinished; while it is set, isStopped reports true.
     */
    private boolean cancelled = false;

    public YidianDownloadCallback(YidianDownloadListener listener) {
        this.attachListener(listener);
    }

    @Override
    public void onStarted() {
        YidianDownloadListener listener = this.getListener();
        try {
            downloadInfo.setState(DownloadState.STARTED);
            manager.updateDownloadInfo(downloadInfo);
        } catch (DbException ex) {
        }
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onLoading(long total, long current, boolean isDownloading) {
        // Events with isDownloading false are ignored completely.
        if (isDownloading) {
            YidianDownloadListener listener = this.getListener();
            try {
                downloadInfo.setState(DownloadState.STARTED);
                downloadInfo.setFileSize(total);
                // Progress is a whole percent: current 2,500,000 of total 10,000,000 gives
                // 250,000,000 / 10,000,000 = 25. It is skipped when total is 0 or negative, which
                // avoids a division by zero.
                if (total > 0) downloadInfo.setProgress((int) (current * 100 / total));
                manager.updateDownloadInfo(downloadInfo);
            } catch (DbException ex) {
            }
            if (listener != null) {
                listener.onLoading(total, current);
            }
        }
    }

    @Override
    public void onCancelled(CancelledException cex) {
        // Locking on the class serialises terminal events with attachListener across every
        // callback instance.
        synchronized (YidianDownloadCallback.class) {
            downloadInfo.setState(DownloadState.STOPPED);
            YidianDownloadListener listener = this.getListener();
            try {
                manager.updateDownloadInfo(downloadInfo);
            } catch (
                DbException ex) {
            }
            if (listener != null) {
                listener.onCancelled(cex);
            }
        }
    }

    @Override
    public void onSuccess(File file) {
        synchronized (YidianDownloadCallback.class) {
            downloadInfo.setState(DownloadState.FINISHED);
            YidianDownloadListener listener = this.getListener();
            try {
                manager.updateDownloadInfo(downloadInfo);
            } catch (DbException ex) {
            }
            if (listener != null) {
                listener.onSuccess(file);
            }
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        synchronized (YidianDownloadCallback.class) {
            YidianDownloadListener listener = this.getListener();
            try {
                downloadInfo.setState(DownloadState.ERROR);
                manager.updateDownloadInfo(downloadInfo);
            } catch (DbException e) {
            }
            if (listener != null) {
                listener.onError(ex, isOnCallback);
            }
        }
    }

    @Override
    public void onWaiting() {
        try {
            downloadInfo.setState(DownloadState.WAITING);
            manager.updateDownloadInfo(downloadInfo);
        } catch (DbException ex) {
        }
        YidianDownloadListener listener = this.getListener();
        if (listener != null) {
            listener.onWaiting();
        }
    }

    @Override
    public void cancel() {
        // The flag is set before the request is stopped, so attachListener rejects this callback
        // from then on.
        this.cancelled = true;
        if (cancelable != null) {
            cancelable.cancel();
        }
    }

    /**
     * 是否取消
     */
    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void onFinished() {
        // Once the request ends, isStopped depends only on the stored state.
        this.cancelled = false;
    }

    public void setCancelable(Cancelable cancelable) {
        this.cancelable = cancelable;
    }

    public void setManager(YidianDownloadManager manager) {
        this.manager = manager;
    }

    /**
     * 重新绑定listener
     */
    public boolean attachListener(YidianDownloadListener newListener) {

        // A false result means the caller must not reuse this callback; the manager then cancels
        // it and starts a new one.
        if (newListener == null) {
            return false;
        }

        synchronized (YidianDownloadCallback.class) {
            // On the first attach downloadInfo is still null, so the listener is accepted whatever
            // the state.
            if (downloadInfo != null && isStopped()) {
                return false;
            }

            // Adopts the listener's info, so later events update that object.
            downloadInfo = newListener.getDownloadInfo();
            listenerRef = new WeakReference<>(newListener);
            return true;
        }
    }

    /**
     * Returns the listener only while it still reports info equal to this callback's; a listener
     * rebound to another task gets no further events.
     */
    private YidianDownloadListener getListener() {
        if (this.listenerRef == null) {
            return null;
        }

        YidianDownloadListener listener = listenerRef.get();
        if (listener != null) {
            YidianDownloadInfo listenerDownloadInfo = listener.getDownloadInfo();
            if (downloadInfo != null && downloadInfo.equals(listenerDownloadInfo)) {
                return listener;
            }
        }
        return null;
    }

    // 已取消, 或状态已越过STARTED
    private boolean isStopped() {
        // Compares numeric state values, so the result follows DownloadState's value ordering.
        DownloadState curState = downloadInfo.getState();
        return isCancelled()
            || curState.value() > DownloadState.STARTED.value();
    }
}
