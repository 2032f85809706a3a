/*
 * Reports a failed download to each task in the list through onFail, on the dispatcher's handler;
 * the cancel flag is read when the runnable executes, so tasks canceled meanwhile get nothing.
 */
package com.netease.nimlib.download.callback;

import java.util.List;

final class ErrorNotifier implements Runnable {

    private final DownloadCallbackDispatcher outer;
    private final List tasks;
    private final String msg;

    ErrorNotifier(DownloadCallbackDispatcher outer, List tasks, String msg) {
        this.outer = outer;
        this.tasks = tasks;
        this.msg = msg;
    }

    @Override
    public final void run() {
        for (DownloadTask task : (List<DownloadTask>) tasks) {
            if (!task.isCanceled() && task.getListener() != null) {
                task.getListener().onFail();
            }
        }
    }
}
