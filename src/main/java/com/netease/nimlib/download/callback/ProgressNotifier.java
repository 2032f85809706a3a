/*
 * Passes a throttled byte count to each live task's onProgress, then records the same count in the
 * manager's shared progress entry for the key, so later readers of that entry see the last
 * delivered value.
 */
package com.netease.nimlib.download.callback;

import java.util.List;

final class ProgressNotifier implements Runnable {

    private final DownloadCallbackDispatcher outer;
    private final List tasks;
    private final long progress;
    private final String key;

    ProgressNotifier(DownloadCallbackDispatcher outer, List tasks, long progress, String key) {
        this.outer = outer;
        this.tasks = tasks;
        this.progress = progress;
        this.key = key;
    }

    @Override
    public final void run() {
        for (DownloadTask task : (List<DownloadTask>) tasks) {
            if (!task.isCanceled() && task.getListener() != null) {
                task.getListener().onProgress(progress);
            }
        }
        // With no entry for the key nothing is stored, but the listeners have still been told.
        DownloadProgress p = DownloadTaskManager.getInstance().getProgress(key);
        // update download progress
        if (p != null) {
            p.bytes = progress;
        }
    }
}
