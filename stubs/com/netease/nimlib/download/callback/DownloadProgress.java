// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): bytes done / total of a download.
package com.netease.nimlib.download.callback;

public class DownloadProgress {
    public volatile long bytes, total;
}
