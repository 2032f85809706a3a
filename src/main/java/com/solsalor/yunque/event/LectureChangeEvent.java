/*
 * Immutable event that keeps the new lecture in a final field set by the constructor and read
 * through getLecture.
 */
package com.solsalor.yunque.event;

import com.solsalor.yunque.entity.transcode.yunquegetoutline.LecturesBean;

/**
 * Sent when the lecture being played changes.
 */
public class LectureChangeEvent {

    private final LecturesBean lecture;

    public LectureChangeEvent(LecturesBean lecture) {
        this.lecture = lecture;
    }

    public LecturesBean getLecture() {
        return lecture;
    }
}
