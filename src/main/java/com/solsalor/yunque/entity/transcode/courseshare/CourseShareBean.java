/*
 * Models the share response in three levels: the outer envelope with code and message, DataBean
 * with the share URL, and CourseModelBean with the course's display fields. Every level is
 * Serializable, so the whole tree can be serialized together. A caller reaches the name through
 * getData().getCourseModel().getCourseName(), and either inner level can be null if it was never
 * set.
 */
package com.solsalor.yunque.entity.transcode.courseshare;

import java.io.Serializable;

/**
 * Response of the course share call: code ("000000" on success), message, and the share data
 * (the share URL and the course's name, intro and picture).
 */
public class CourseShareBean implements Serializable {

    /**
     * Compared as a String, so the success code keeps its leading zeros, which reading it as a
     * number would lose.
     */
    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an outer CourseShareBean, as a JSON parser needs to do.
     */
    public static class DataBean implements Serializable {
        private String shareCourseUrl;
        private CourseModelBean courseModel;

        public String getShareCourseUrl() {
            return shareCourseUrl;
        }

        public void setShareCourseUrl(String shareCourseUrl) {
            this.shareCourseUrl = shareCourseUrl;
        }

        public CourseModelBean getCourseModel() {
            return courseModel;
        }

        public void setCourseModel(CourseModelBean courseModel) {
            this.courseModel = courseModel;
        }
    }

    public static class CourseModelBean implements Serializable {
        private String courseName;
        private String intro;
        private String imageUrl;

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
