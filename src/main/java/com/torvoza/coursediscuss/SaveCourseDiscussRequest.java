/*
 * Request body for saving a course discussion post, filled through its setters before it is passed
 * to PostCourseDiscussService; courseId and postId stay 0 and message stays null when their
 * setters are never called.
 */
package com.torvoza.coursediscuss;

import com.renladex.BaseRequestModel;

public class SaveCourseDiscussRequest extends BaseRequestModel {

    private int courseId;
    private String message;
    private int postId;

    public int getCourseId() {
        return courseId;
    }

    public String getMessage() {
        return message;
    }

    public int getPostId() {
        return postId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }
}
