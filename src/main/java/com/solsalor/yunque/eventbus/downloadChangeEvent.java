/*
 * Event wrapping one DownloadInfo in a public field that can be read or replaced directly or
 * through the accessors. Its members match DownloadStatusChangeEvent, but it is a separate type.
 */
package com.solsalor.yunque.eventbus;

import com.solsalor.yunque.activitys.lession2.download.DownloadInfo;

public class downloadChangeEvent {

    public DownloadInfo downloadInfo;

    public downloadChangeEvent(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public void setDownloadInfo(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }
}
