package com.tencent.liteav.demo.videouploader.ui.utils;

/**
 * State shared by the video upload pages and the H5 page that started them.
 */
public class Constants {
    /** Set by the upload page when an upload finished; the H5 page reads and clears it on return. */
    public static volatile boolean isVideoUploadComplete;
}
