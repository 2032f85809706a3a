/*
 * Immutable event whose connected flag is set once by the constructor and read through
 * isConnected.
 */
package com.solsalor.yunque.event;

/**
 * Sent when the network connection changes.
 */
public class NetworkStateEvent {

    private final boolean connected;

    public NetworkStateEvent(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }
}
