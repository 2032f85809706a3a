/*
 * Receives xUtils download events for one cartoon download, saves each state change through
 * CartoonDownloadManager and forwards it to a weakly held CartoonDownloadListener.
 * CartoonDownloadManager.startDownload creates the callback, passes itself in with
 * setDownloadManager and then hands over the request's Cancelable, so both are set before the
 * request starts sending events. A listener receives events only while its own CartoonDownloadInfo
 * still equals the one bound here, and bindListener lets a new screen take over a running
 * download. On success the file is also copied into the device image gallery, and start and
 * success are posted on the EventBus.
 */
package com.solsalor.yunque.activitys.patienteduknowledge;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.solsalor.yunque.activitys.lession2.download.DownloadState;
import com.solsalor.yunque.eventbus.CartoonDownloadStatusChangeEvent;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.utils.common.CommonUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;

import org.xutils.common.Callback.CancelledException;
import org.xutils.common.Callback.Cancelable;
import org.xutils.common.Callback.CommonCallback;
import org.xutils.common.Callback.ProgressCallback;
import org.xutils.ex.DbException;

/**
 * Also implements Cancelable so the manager can stop a download through the callback, which passes
 * the cancel on to the request's own Cancelable.
 */
class CartoonDownloadCallback implements CommonCallback<File>, ProgressCallback<File>, Cancelable {

    private Cancelable cancelable;
    /**
     * Set by cancel and cleared in onFinished; isDownloadStopped counts it as stopped.
     */
    private boolean cancelled = false;
    private CartoonDownloadInfo downloadInfo;
    /**
     * Held weakly so a listener tied to a view can be collected while the download keeps running;
     * getListener then returns null and events are only saved to the database.
     */
    private WeakReference<CartoonDownloadListener> listenerRef;
    private CartoonDownloadManager downloadManager;
    public CartoonDownloadCallback(CartoonDownloadListener listener) {
        bindListener(listener);
    }

    /**
     * Returns false without rebinding when this callback already holds a download that
     * isDownloadStopped reports as stopped; otherwise it takes the listener's current
     * CartoonDownloadInfo and replaces the previous listener. The lock is the class object, so it
     * is shared with onError, onCancelled and onSuccess of every instance.
     */
    public boolean bindListener(CartoonDownloadListener listener) {
        if (listener == null) return false;
        synchronized (CartoonDownloadCallback.class) {
            if (downloadInfo != null) {
                boolean stopped = this.isDownloadStopped();
                if (stopped) return false;
            }
            this.downloadInfo = listener.getDownloadInfo();
            listenerRef = new WeakReference<>(listener);
        }
        return true;
    }

    /**
     * Drops events for a listener that has been pointed at another download: the listener is
     * returned only while it is still reachable and its getDownloadInfo equals the info bound
     * here.
     */
    private CartoonDownloadListener getListener() {
        if (listenerRef == null) return null;

        CartoonDownloadListener listener = listenerRef.get();
        if (listener != null) {
            CartoonDownloadInfo currDownloadInfo = listener.getDownloadInfo();
            if (downloadInfo != null && downloadInfo.equals(currDownloadInfo)) {
                return listener;
            }
        }

        return null;
    }

    /**
     * A state whose value() is greater than STARTED's counts as stopped, as does a pending cancel;
     * downloadInfo must be non-null, which bindListener checks before calling.
     */
    private boolean isDownloadStopped() {
        DownloadState state = downloadInfo.getState();
        return isCancelled() || state.value() > DownloadState.STARTED.value();
    }

    /**
     * Finds the file-system path behind a MediaStore content URI by reading the DATA column of the
     * first row returned.
     */
    private static String getRealPathFromUri(Uri contentUri, Context context) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String path = cursor.getString(column_index);
        cursor.close();
        return path;
    }
    public void setDownloadManager(CartoonDownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }

    @Override
    public void onStarted() {
        try {
            // A DbException from saving is swallowed here and in the other callbacks, so the
            // listener is still notified even when the state was not stored.
            downloadInfo.setState(DownloadState.STARTED);
            downloadManager.saveDownloadInfo(downloadInfo);
        } catch (DbException ex) {
        }

        CartoonDownloadListener listener = this.getListener();
        if (listener != null) {
            listener.onStart();
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new CartoonDownloadStatusChangeEvent(downloadInfo));
    }

    @Override
    public void onFinished() {
        cancelled = false;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        synchronized (CartoonDownloadCallback.class) {
            try {
                downloadInfo.setState(DownloadState.ERROR);
                downloadManager.saveDownloadInfo(downloadInfo);

            } catch (DbException ex1) {
            }
            CartoonDownloadListener listener = this.getListener();
            if (listener != null) {
                listener.onError(ex, isOnCallback);
            }
        }
    }

    @Override
    public void cancel() {
        // The flag is set first, so isCancelled reports true even before setCancelable has
        // supplied a request to cancel.
        cancelled = true;
        if (cancelable != null) {
            cancelable.cancel();
        }
    }

    @Override
    public void onLoading(long total, long current, boolean isDownloading) {
        // Only reports while bytes are being downloaded; each such call saves state, size and
        // progress, so the record is rewritten on every progress tick.
        if (isDownloading) {
            try {
                downloadInfo.setState(DownloadState.STARTED);
                downloadInfo.setFileSize(total);
                // Percent as an integer, for example 512 of 2048 bytes gives 25; an unknown or
                // zero total leaves the progress as it is.
                if (total > 0) downloadInfo.setProgress((int) (current * 100 / total));
                downloadManager.saveDownloadInfo(downloadInfo);
            } catch (DbException ex) {
            }

            CartoonDownloadListener listener = this.getListener();
            if (listener != null) {
                listener.onProgress(downloadInfo, total, current);
            }
        }
    }

    @Override
    public void onCancelled(CancelledException cex) {
        synchronized (CartoonDownloadCallback.class) {
            try {
                downloadInfo.setState(DownloadState.STOPPED);
                downloadManager.saveDownloadInfo(downloadInfo);
            } catch (DbException ex) {
            }
            CartoonDownloadListener listener = this.getListener();
            if (listener != null) {
                listener.onCancelled(cex);
            }
        }
    }

    @Override
    public void onWaiting() {
        try {
            downloadInfo.setState(DownloadState.WAITING);
            downloadManager.saveDownloadInfo(downloadInfo);
        } catch (DbException ex) {
        }

        CartoonDownloadListener listener = this.getListener();
        if (listener != null) {
            listener.onWaiting();
        }
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void onSuccess(File result) {
        synchronized (CartoonDownloadCallback.class) {
            try {
                // FINISHED is saved before the gallery copy, so a failed copy does not undo the
                // finished record.
                downloadInfo.setState(DownloadState.FINISHED);
                downloadManager.saveDownloadInfo(downloadInfo);
            } catch (DbException ex) {
            }

            String insertedUrl = null;

            try {
                // Copies the finished file into the system image gallery; on failure insertedUrl
                // stays null and the gallery steps below are skipped.
                insertedUrl = MediaStore.Images.Media.insertImage(YunqueApp.getApp().getContentResolver(), result.getAbsolutePath(), result.getName(), null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            if (insertedUrl != null) {
                // The gallery copy's real path is broadcast to the media scanner so the image
                // shows up in gallery apps; the toast tells the user the download is done and can
                // be viewed in the phone gallery.
                File imageIn = new File(getRealPathFromUri(Uri.parse(insertedUrl), YunqueApp.getApp()));
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(imageIn);
                intent.setData(uri);
                YunqueApp.getApp().sendBroadcast(intent);

                CommonUtils.showToast("已完成，可去手机图库查看");
            }

            CartoonDownloadListener listener = this.getListener();
            if (listener != null) {
                listener.onSuccess(result);
            }
            org.greenrobot.eventbus.EventBus.getDefault().post(new CartoonDownloadStatusChangeEvent(downloadInfo));
        }
    }

    public void setCancelable(Cancelable cancelable) {
        this.cancelable = cancelable;
    }
}
