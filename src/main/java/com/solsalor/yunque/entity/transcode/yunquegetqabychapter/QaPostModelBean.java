/*
 * One question post in a Q&A list together with its replies: the post carries ids, author, time,
 * text and an image URL, and aList holds AListBean replies that carry the same fields except the
 * image. isExpandAll is the only field with no counterpart in the reply type and is read through
 * isExpandAll and written through setExpandAll.
 */
package com.solsalor.yunque.entity.transcode.yunquegetqabychapter;

import java.util.List;

public class QaPostModelBean {

    /**
     * Reads false for each new post until setExpandAll(true) is called.
     */
    private boolean isExpandAll;
    /**
     * countA is stored exactly as given; nothing here ties it to aList.size(), so the two can
     * disagree.
     */
    private int countA;
    private int courseId;
    /**
     * createTime is kept as a raw String with no parsing or format check in this class.
     */
    private String createTime;
    private int doctorId;
    private String doctorName;
    private String imageUrl;
    private String message;
    /**
     * postId, qaId, courseId and doctorId are all int and read 0 when never set.
     */
    private int postId;
    private int qaId;
    private int type;
    /**
     * aList stays null until setAList is called, and getAList returns this same list object rather
     * than a copy.
     */
    private List<AListBean> aList;

    public boolean isExpandAll() {
        return isExpandAll;
    }

    /**
     * The setter drops the "is" prefix that the field keeps, so bean introspection, which names
     * properties from accessors, sees this as the property expandAll.
     */
    public void setExpandAll(boolean expandAll) {
        isExpandAll = expandAll;
    }

    public int getCountA() {
        return countA;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMessage() {
        return message;
    }

    public int getPostId() {
        return postId;
    }

    public int getQaId() {
        return qaId;
    }

    public int getType() {
        return type;
    }

    /**
     * With a capital A right after get and set, bean introspection keeps the property name as
     * AList, while the field itself is aList.
     */
    public List<AListBean> getAList() {
        return aList;
    }

    public void setCountA(int countA) {
        this.countA = countA;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public void setQaId(int qaId) {
        this.qaId = qaId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAList(List<AListBean> aList) {
        this.aList = aList;
    }

    /**
     * A reply nested under a post; it repeats the post's fields minus imageUrl and isExpandAll and
     * has no aList of its own, so the nesting stops at one level.
     */
    public static class AListBean {

        private int countA;
        private int courseId;
        private String createTime;
        private int doctorId;
        private String doctorName;
        private String message;
        private int postId;
        private int qaId;
        private int type;

        public int getCountA() {
            return countA;
        }

        public int getCourseId() {
            return courseId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getDoctorId() {
            return doctorId;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getMessage() {
            return message;
        }

        public int getPostId() {
            return postId;
        }

        public int getQaId() {
            return qaId;
        }

        public int getType() {
            return type;
        }

        public void setCountA(int countA) {
            this.countA = countA;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDoctorId(int doctorId) {
            this.doctorId = doctorId;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setPostId(int postId) {
            this.postId = postId;
        }

        public void setQaId(int qaId) {
            this.qaId = qaId;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
