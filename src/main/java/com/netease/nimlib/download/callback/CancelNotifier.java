/*
 * Delivers a cancel event to every task sharing one download key, on the dispatcher's handler;
 * each task is checked when the runnable executes, so one canceled after posting is skipped.
 */
package com.netease.nimlib.download.callback;

import java.util.List;

final class CancelNotifier implements Runnable {

    private final DownloadCallbackDispatcher outer;
    private final List tasks;
    private final String msg;

    CancelNotifier(DownloadCallbackDispatcher outer, List tasks, String msg) {
        this.outer = outer;
        this.tasks = tasks;
        this.msg = msg;
    }

    @Override
    public final void run() {
        for (DownloadTask task : (List<DownloadTask>) tasks) {
            if (!task.isCanceled() && task.getListener() != null) {
                task.getListener().onCancel();
            }
        }
    }
}
