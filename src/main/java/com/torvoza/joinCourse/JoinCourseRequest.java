/*
 * A single int field with no validation, holding 0 until the setter is called.
 */
package com.torvoza.joinCourse;

import java.io.Serializable;

/**
 * Request body to join a course: the course id.
 */
public class JoinCourseRequest implements Serializable {

    private int courseId;

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }
}
