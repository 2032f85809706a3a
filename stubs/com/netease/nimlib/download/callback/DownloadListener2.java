// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): events of one download, by key (the tree's DownloadCallbackDispatcher relays them).
package com.netease.nimlib.download.callback;

interface DownloadListener2 {
    void notifyStart(String key);
    void notifySize(String key, long size);
    void notifyProgress(String key, long progress);
    void notifyComplete(String key);
    void notifyError(String key, String msg);
    void notifyCancel(String key, String msg);
}
