/*
 * Sits between an xUtils download task and a screen-side DownloadCallback. Each task event updates
 * the shared DownloadInfo state, saves it through the DownloadManager and forwards the event to
 * the callback if that callback still refers to the same lecture; the waiting, started, error and
 * success events also post a DownloadStatusChangeEvent on EventBus. setDao must be called before
 * the task reports anything, and setDelegate before cancel can reach the task. The callback is
 * held weakly, and the cancelled, error and success handlers share the class lock with
 * bindCallback, so rebinding does not interleave with them.
 */
package com.solsalor.yunque.activitys.lession2.download;

import com.solsalor.yunque.eventbus.DownloadStatusChangeEvent;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.common.utils.ConnectUtil;

import java.io.File;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.ex.DbException;

class DownloadTaskCallback implements Callback.CommonCallback<File>, Callback.ProgressCallback<File>, Callback.Cancelable {
    /**
     * Set by cancel and cleared again by onFinished; while it is set, bindCallback refuses a new
     * callback.
     */
    private boolean cancelled = false;
    private DownloadManager     dao;
    private DownloadInfo        info;
    private Callback.Cancelable delegate;
    private WeakReference<DownloadCallback> callbackRef;

    // SELF METHODS

    /**
     * @param callback 以传递已有回调, 否则用{@link #bindCallback(DownloadCallback)}手动绑定.
     */
    public DownloadTaskCallback(DownloadCallback callback) {
        // Because info is still null here, only a null callback is refused; in that case nothing
        // is bound, and bindCallback must be called before task events arrive, since the handlers
        // dereference info.
        bindCallback(callback);
    }

    public void setDelegate(Callback.Cancelable delegate) {
        this.delegate = delegate;
    }

    public void setDao(DownloadManager dao) {
        this.dao = dao;
    }

    /**
     * Returns false for a null callback, or when the current download is cancelled or past
     * STARTED, and keeps the old binding in those cases. Otherwise it switches info to the
     * callback's own DownloadInfo. Example: the first bind, with info still null, succeeds for any
     * non-null callback.
     */
    public boolean bindCallback(DownloadCallback callback) {
        if (callback == null) return false;

        synchronized (DownloadTaskCallback.class) {
            if (this.info != null) {
                if (isStateBeyondStarted()) return false;
            }

            this.info = callback.getDownloadInfo();
            this.callbackRef = new WeakReference<>(callback);
            return true;
        }
    }

    /**
     * Relies on DownloadState values being ordered: any state whose value() exceeds STARTED's
     * counts as beyond it.
     */
    private boolean isStateBeyondStarted() {
        final DownloadState state = this.info.getState();
        return this.isCancelled() || state.value() > DownloadState.STARTED.value();
    }

    /**
     * Returns null when the weak reference has been cleared or the callback now holds a different
     * lecture, so a recycled view does not receive another download's events.
     */
    private DownloadCallback getCallback() {
        if (callbackRef == null) return null;
        DownloadCallback callback = callbackRef.get();
        if (callback == null) return null;

        DownloadInfo callbackInfo = callback.getDownloadInfo();
        if (info == null || !(info.equals(callbackInfo))) return null;
        return callback;
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        synchronized (DownloadTaskCallback.class) {
            try {
                // Database errors are swallowed so the callback is still notified; the state in
                // memory changes even if the save fails.
                this.info.setState(DownloadState.STOPPED);
                this.dao.updateDownloadInfo(this.info);
            } catch (DbException ignored) {
            }
            DownloadCallback callback = getCallback();
            if (callback != null) callback.onCancelled(cex);
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        synchronized (DownloadTaskCallback.class) {
            try {
                // Without connectivity the failure is recorded as STOPPED instead of ERROR, which
                // keeps a lost network apart from other failures.
                if (!ConnectUtil.isAvailable(YunqueApp.getApp())) {
                    this.info.setState(DownloadState.STOPPED);
                    this.dao.updateDownloadInfo(this.info);
                } else {
                    this.info.setState(DownloadState.ERROR);
                    this.dao.updateDownloadInfo(this.info);
                }

            } catch (DbException e) {
            }
            DownloadCallback callback = getCallback();
            if (callback != null) {
                callback.onError(ex, isOnCallback);
            }
            EventBus.getDefault().post(new DownloadStatusChangeEvent(info));
        }
    }

    @Override
    public void onSuccess(File result) {
        synchronized (DownloadTaskCallback.class) {
            try {
                // 1. update FINISHED state
                this.info.setState(DownloadState.FINISHED);
                this.dao.updateDownloadInfo(this.info);
            } catch (DbException ignored) {
            }
            DownloadCallback callback = getCallback();
            if (callback != null) callback.onSuccess(result);
            EventBus.getDefault().post(new DownloadStatusChangeEvent(info));
        }
    }

    // DELEGATE METHODS
    @Override
    public void onWaiting() {
        // Unlike the cancelled, error and success handlers, the waiting, started and loading
        // handlers do not take the class lock.
        try {
            this.info.setState(DownloadState.WAITING);
            this.dao.updateDownloadInfo(info);
        } catch (DbException ex) {
        }
        DownloadCallback callback = getCallback();
        if (callback != null) callback.onWaiting();
        EventBus.getDefault().post(new DownloadStatusChangeEvent(info));
    }

    @Override
    public void onStarted() {
        try {
            this.info.setState(DownloadState.STARTED);
            this.dao.updateDownloadInfo(this.info);
        } catch (DbException ex) {
        }
        DownloadCallback callback = getCallback();
        if (callback != null) callback.onStarted();
        EventBus.getDefault().post(new DownloadStatusChangeEvent(info));
    }

    @Override
    public void onFinished() {
        // Clearing the flag once the task ends lets a later bindCallback succeed again.
        cancelled = false;
    }

    @Override
    public void onLoading(long total, long current, boolean isDownloading) {
        // Only download progress is handled; calls with isDownloading false are ignored. The
        // percentage is computed in long arithmetic: current 500 of total 2000 gives 500*100/2000
        // = 25. A total of 0 or less keeps the old progress, though fileLength is still
        // overwritten.
        if (isDownloading) {
            try {
                this.info.setState(DownloadState.STARTED);
                this.info.setFileLength(total);
                if (total > 0) this.info.setProgress((int) (current * 100 / total));
                this.dao.updateDownloadInfo(this.info);
            } catch (DbException ex) {
            }

            // No EventBus post is made here, so progress reaches only the bound callback.
            DownloadCallback callback = getCallback();
            if (callback != null) {
                callback.onLoading(info, total, current);
            }
        }
    }

    @Override
    public void cancel() {
        // The flag is set even when no delegate exists; the running task itself is cancelled only
        // through the delegate.
        this.cancelled = true;
        if (this.delegate != null) this.delegate.cancel();
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }
}
