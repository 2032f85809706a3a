/*
 * Gives every DownloadTask.DownloadListener2 method an empty body, so a subclass can react to, for
 * example, only success and failure.
 */
package com.solsalor.download;

/**
 * A {@link DownloadTask.DownloadListener2} that ignores every event; extend it and override only
 * the events needed.
 */
public class EmptyDownloadListener implements DownloadTask.DownloadListener2 {

    @Override
    public void startDownload() {
    }

    @Override
    public void progressDownload(int percent) {
    }

    @Override
    public void successDownload() {
    }

    @Override
    public void failDownload() {
    }
}
