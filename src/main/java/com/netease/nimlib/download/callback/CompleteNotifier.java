/*
 * Delivers onComplete to each task in a download key's list after the dispatcher has moved the
 * finished file into place; canceled tasks and tasks without a listener are skipped.
 */
package com.netease.nimlib.download.callback;

import java.util.List;

final class CompleteNotifier implements Runnable {

    private final DownloadCallbackDispatcher outer;
    private final List tasks;

    CompleteNotifier(DownloadCallbackDispatcher outer, List tasks) {
        this.outer = outer;
        this.tasks = tasks;
    }

    @Override
    public final void run() {
        for (DownloadTask task : (List<DownloadTask>) tasks) {
            if (!task.isCanceled() && task.getListener() != null) {
                task.getListener().onComplete();
            }
        }
    }
}
