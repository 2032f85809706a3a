/*
 * Turns download events, identified by a download key, into listener callbacks for every task
 * registered under that key in DownloadTaskManager. Each notify method looks up the task list,
 * drops the event if the list is null, and posts one of the notifier runnables to a shared
 * handler. On completion the temp file is first placed at every destination, then the complete
 * event is posted.
 */
package com.netease.nimlib.download.callback;

import android.os.Handler;
import android.text.TextUtils;

import com.netease.nimlib.AccountHolder;
import com.netease.nimlib.executor.handler.HandlerProvider;
import com.netease.nimlib.log.core.impl.Logger2;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 下载回调分发器
 */
final class DownloadCallbackDispatcher implements DownloadListener2 {

    /**
     * Shared by all dispatcher instances and obtained once when the class loads, using the account
     * context.
     */
    private static final Handler handler = HandlerProvider.getHandler(AccountHolder.getContext());

    private long lastProgressTime = 0L;
    private String resourceKey;
    private String tempPath;

    DownloadCallbackDispatcher(String resourceKey, String tempPath) {
        this.resourceKey = resourceKey;
        this.tempPath = tempPath;
    }

    // 将temp文件内容拷贝到同一downloadKey的所有destPath,最后一个destPath使用rename操作
    private synchronized void moveDownloadedFiles(List<DownloadTask> tasks) {
        // Duplicate destination paths collapse here, so two tasks writing to the same file cause a
        // single copy or rename.
        Set<String> destPaths = new HashSet<>();
        for (int i = 0; i < tasks.size(); i++) {
            destPaths.add(tasks.get(i).getDestPath());
        }
        int count = 0;
        for (String destPath : destPaths) {
            // Copies run before the rename because they read the temp file that the rename
            // removes; which path gets the rename follows HashSet iteration order.
            if (++count == destPaths.size()) {
                // 最后一个destPath，直接rename临时文件
                if (!TextUtils.isEmpty(tempPath) && !TextUtils.isEmpty(destPath)) {
                    File tmp = new File(tempPath);
                    if (tmp.exists() && tmp.isFile()) {
                        File dest = new File(destPath);
                        // A path without a parent directory is skipped, leaving the temp file
                        // where it is.
                        if (dest.getParentFile() == null) {
                            continue;
                        }
                        if (!dest.getParentFile().exists()) {
                            dest.getParentFile().mkdirs();
                        }
                        tmp.renameTo(dest);
                    }
                }
            } else {
                com.netease.nimlib.resource.download.util.FileUtils.copyFile(tempPath, destPath);
            }
        }
    }

    @Override
    public final void notifyComplete(String downloadKey) {
        List<DownloadTask> tasks = DownloadTaskManager.getInstance().getTasks(downloadKey);
        if (tasks != null) {
            // Files are placed on the calling thread before the event is posted, so listeners find
            // them ready.
            moveDownloadedFiles(tasks);
            postCallback(new CompleteNotifier(this, tasks));
        }
    }

    @Override
    public final void notifySize(String downloadKey, long size) {
        List<DownloadTask> tasks = DownloadTaskManager.getInstance().getTasks(downloadKey);
        if (tasks != null) {
            postCallback(new SizeNotifier(this, tasks, size));
        }
    }

    @Override
    public final void notifyError(String downloadKey, String msg) {
        List<DownloadTask> tasks = DownloadTaskManager.getInstance().getTasks(downloadKey);
        if (tasks != null) {
            postCallback(new ErrorNotifier(this, tasks, msg));
        }
    }

    @Override
    public final void notifyStart(String downloadKey) {
        List<DownloadTask> tasks = DownloadTaskManager.getInstance().getTasks(downloadKey);
        if (tasks != null) {
            postCallback(new StartNotifier(this, tasks));
        }
    }

    @Override
    public final void notifyCancel(String downloadKey, String msg) {
        List<DownloadTask> tasks = DownloadTaskManager.getInstance().getTasks(downloadKey);
        if (tasks != null) {
            postCallback(new CancelNotifier(this, tasks, msg));
        }
    }

    @Override
    public final void notifyProgress(String downloadKey, long progress) {
        long current = System.currentTimeMillis();
        // 进度回调最多每200毫秒一次
        if ((current - lastProgressTime) < 200L) {
            // Updates inside the window are discarded, not deferred: after one sent at time T, an
            // update at T+150 ms is dropped and one at T+250 ms is posted.
            return;
        }
        List<DownloadTask> tasks = DownloadTaskManager.getInstance().getTasks(downloadKey);
        if (tasks != null) {
            // The clock only advances when something is posted, so an unknown key does not hold
            // back the next update.
            lastProgressTime = current;
            postCallback(new ProgressNotifier(this, tasks, progress, downloadKey));
        }
    }

    private void postCallback(final Runnable runnable) {
        handler.post(new Runnable() {
            @Override
            public final void run() {
                try {
                    runnable.run();
                } catch (Throwable e) {
                    Logger2.info("RES", "download listener exception: " + e.getMessage());
                }
            }
        });
    }
}
