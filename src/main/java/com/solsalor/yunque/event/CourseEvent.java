/*
 * Immutable event pairing a lecture with a valid flag. The one-argument constructor delegates to
 * the two-argument one with true, so only callers that pass false mark a lecture as invalid.
 */
package com.solsalor.yunque.event;

import com.solsalor.yunque.entity.transcode.yunquegetoutline.LecturesBean;

/**
 * Tells the course pages which lecture is current; valid is false for a lecture that cannot be
 * shown.
 */
public class CourseEvent {

    private final LecturesBean lecture;
    private final boolean valid;

    public CourseEvent(LecturesBean lecture, boolean valid) {
        this.lecture = lecture;
        this.valid = valid;
    }

    public CourseEvent(LecturesBean lecture) {
        this(lecture, true);
    }

    public LecturesBean getLecture() {
        return lecture;
    }

    public boolean isValid() {
        return valid;
    }
}
