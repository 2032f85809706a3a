/*
 * Helpers for socket channel code. One submits a task to an event executor and logs, instead of
 * throwing, if the executor rejects it. The other maps a context's state to the exception an
 * operation should fail with.
 */
package com.netease.nimlib.socket.util;

import com.netease.nimlib.log.core.logger.Logger2;
import com.netease.nimlib.net.socket.channel.SocketContext;
import com.netease.nimlib.net.socket.executor.EventExecutor;

import java.nio.channels.ClosedChannelException;
import java.nio.channels.NotYetConnectedException;
import java.util.concurrent.RejectedExecutionException;

/**
 * Channel 工具类
 */
public final class ChannelUtil {
    /**
     * Single shared instances returned on every call, so their stack traces point to class
     * initialization, not to the failing call.
     */
    static final ClosedChannelException closedChannelException = new ClosedChannelException();
    static final NotYetConnectedException notYetConnectedException = new NotYetConnectedException();

    public static void executeSafely(EventExecutor executor, Runnable task) {
        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            // The rejected task is dropped, and the caller is not told that it never ran.
            Logger2.e("socket", "execute task in terminated event loog");
        }
    }

    /**
     * 检查错误
     */
    public static Exception checkError(SocketContext context) {
        // An inactive context gives NotYetConnectedException if it is still open and
        // ClosedChannelException once it is closed; an active context gives null, meaning no
        // error.
        if (!context.getState().isActive()) {
            if (context.isOpen()) {
                return notYetConnectedException;
            }
            return closedChannelException;
        }
        return null;
    }
}
