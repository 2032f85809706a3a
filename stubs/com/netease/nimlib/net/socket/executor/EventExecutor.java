// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: the event loop that runs the socket channel's tasks.
package com.netease.nimlib.net.socket.executor;

import java.util.concurrent.Executor;

public interface EventExecutor extends Executor {
}
