/*
 * Serializable request holding one int course id; an id that was never set reads as 0.
 */
package com.torvoza.checkchc;

import java.io.Serializable;

/**
 * CheckIsChcRequest: courseId.
 */
public class CheckIsChcRequest implements Serializable {

    private int courseId;

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }
}
