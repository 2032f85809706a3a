/*
 * Maps each state to the int stored for it. value and getValue return the same number, and
 * fromValue turns a stored int back into a state.
 */
package com.solsalor.yunque.activitys.lession2.download;

/**
 * State of a lecture download, stored in the download table by its value. The active states come
 * first (WAITING, STARTED); anything above STARTED has ended. PRESET marks a row that is listed
 * but not queued; EMPTY means there is no row for the lecture.
 */
public enum DownloadState {
    WAITING(0), STARTED(1), FINISHED(2), STOPPED(3), ERROR(4), PRESET(-1), EMPTY(-2);

    private final int value;

    DownloadState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public int getValue() {
        return value;
    }

    public static DownloadState fromValue(int value) {
        for (DownloadState state : values()) {
            if (state.value == value) {
                return state;
            }
        }
        // Unknown ints fall back to PRESET, never EMPTY. For example, fromValue(7) gives PRESET
        // and fromValue(-2) gives EMPTY.
        return PRESET;
    }
}
