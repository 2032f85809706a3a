/*
 * Signals onStart to each task queued under one download key, from the dispatcher's handler
 * thread, leaving out canceled tasks and tasks with no listener.
 */
package com.netease.nimlib.download.callback;

import java.util.List;

final class StartNotifier implements Runnable {
    private final DownloadCallbackDispatcher outer;
    private final List tasks;

    StartNotifier(DownloadCallbackDispatcher outer, List tasks) {
        this.outer = outer;
        this.tasks = tasks;
    }

    @Override
    public final void run() {
        for (DownloadTask task : (List<DownloadTask>) tasks) {
            if (!task.isCanceled() && task.getListener() != null) {
                task.getListener().onStart();
            }
        }
    }
}
