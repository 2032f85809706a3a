// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): the SDK's core service; the stand-in SDK runs in the app's process, so there is no service to start.
package com.netease.nimlib.service;

public final class NimService {
    public static void start() {
    }
}
