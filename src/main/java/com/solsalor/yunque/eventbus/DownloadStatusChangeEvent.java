/*
 * Event wrapping one DownloadInfo in a public field, so it can be read or replaced directly as
 * well as through the getter and setter. Its members match downloadChangeEvent, but the two are
 * separate types.
 */
package com.solsalor.yunque.eventbus;

import com.solsalor.yunque.activitys.lession2.download.DownloadInfo;

public class DownloadStatusChangeEvent {

    public DownloadInfo downloadInfo;

    public DownloadStatusChangeEvent(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public void setDownloadInfo(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }
}
