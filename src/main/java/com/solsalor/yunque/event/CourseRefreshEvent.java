/*
 * Immutable event carrying one DownloadInfo. The final field is set once in the constructor, and
 * receivers read it through getDownloadInfo.
 */
package com.solsalor.yunque.event;

import com.solsalor.yunque.activitys.lession2.download.DownloadInfo;

/**
 * Sent when a lecture download finished, so course pages refresh its state.
 */
public class CourseRefreshEvent {

    private final DownloadInfo downloadInfo;

    public CourseRefreshEvent(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }
}
