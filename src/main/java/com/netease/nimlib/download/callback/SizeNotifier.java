/*
 * Tells each task in a download key's list the total length found for the download through
 * onGetLength, skipping tasks lacking a listener or already canceled when the handler runs it.
 */
package com.netease.nimlib.download.callback;

import java.util.List;

final class SizeNotifier implements Runnable {
    private final DownloadCallbackDispatcher outer;
    private final List tasks;
    private final long size;

    SizeNotifier(DownloadCallbackDispatcher outer, List tasks, long size) {
        this.outer = outer;
        this.tasks = tasks;
        this.size = size;
    }

    @Override
    public final void run() {
        for (DownloadTask task : (List<DownloadTask>) tasks) {
            if (!task.isCanceled() && task.getListener() != null) {
                task.getListener().onGetLength(size);
            }
        }
    }
}
