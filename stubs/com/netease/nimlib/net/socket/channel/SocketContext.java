// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: the context of the SDK's socket channel: its state and whether it is open.
package com.netease.nimlib.net.socket.channel;

public interface SocketContext {
    State getState();

    boolean isOpen();

    /** The channel's connection state. */
    interface State {
        boolean isActive();
    }
}
