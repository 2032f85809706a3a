/*
 * Two int fields, courseId and type, both 0 until set. The class defines no type values, so which
 * number adds and which removes is fixed outside it.
 */
package com.torvoza.shoucang;

import java.io.Serializable;

/**
 * Request body to add or remove a favourite (收藏): the course id and the type.
 */
public class ShouCangRequest implements Serializable {

    private int courseId;
    private int type;

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
