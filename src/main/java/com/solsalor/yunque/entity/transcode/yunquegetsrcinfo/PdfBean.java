/*
 * Models a response nested three levels deep: PdfBean holds a string code, a message and a
 * DataBean; DataBean holds one ResourceBean; ResourceBean holds the flat fields for a single
 * lecture resource, such as ids, exam and file values, a path URL, progress and times. Unlike the
 * InPacket classes, it does not extend JsonResponse and has no constructor taking a string. It is
 * built with the default constructor and filled through setters. Reaching a resource field means
 * walking getData().getResource(), and either step can yield null.
 */
package com.solsalor.yunque.entity.transcode.yunquegetsrcinfo;

public class PdfBean {

    private String code;
    /**
     * Null until setData is called, so getData().getResource() throws NullPointerException on a
     * bean whose data was never set.
     */
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested, so instances need no enclosing PdfBean and can be created with new
     * PdfBean.DataBean().
     */
    public static class DataBean {

        /**
         * A single resource, not a list, unlike the List fields in the other response classes.
         */
        private ResourceBean resource;

        public ResourceBean getResource() {
            return resource;
        }

        public void setResource(ResourceBean resource) {
            this.resource = resource;
        }

        /**
         * Also static, created as new PdfBean.DataBean.ResourceBean(); every int field reads 0 and
         * every String reads null until set.
         */
        public static class ResourceBean {

            private int againTimes;
            private int chapterId;
            private int courseId;
            private int examNo;
            private int examType;
            private int filePage;
            private int fileSize;
            private int fileType;
            /**
             * lastTime and totalTime are plain ints with no unit or range enforced by this class.
             */
            private int lastTime;
            private int lectureId;
            private String lectureName;
            private int lectureSeq;
            /**
             * Held as one String rather than a list; the getter and setter pass it through without
             * splitting.
             */
            private String mustLearnIds;
            private int passFlag;
            /**
             * Stored as given; nothing here checks that it is a valid URL or non-empty.
             */
            private String pathUrl;
            /**
             * An int here, while ShoucangBody keeps its progress as a float.
             */
            private int progress;
            private int questionNo;
            private int totalTime;

            public int getAgainTimes() {
                return againTimes;
            }

            public int getChapterId() {
                return chapterId;
            }

            public int getCourseId() {
                return courseId;
            }

            public int getExamNo() {
                return examNo;
            }

            public int getExamType() {
                return examType;
            }

            public int getFilePage() {
                return filePage;
            }

            public int getFileSize() {
                return fileSize;
            }

            public int getFileType() {
                return fileType;
            }

            public int getLastTime() {
                return lastTime;
            }

            public int getLectureId() {
                return lectureId;
            }

            public String getLectureName() {
                return lectureName;
            }

            public int getLectureSeq() {
                return lectureSeq;
            }

            public String getMustLearnIds() {
                return mustLearnIds;
            }

            public int getPassFlag() {
                return passFlag;
            }

            public String getPathUrl() {
                return pathUrl;
            }

            public int getProgress() {
                return progress;
            }

            public int getQuestionNo() {
                return questionNo;
            }

            public int getTotalTime() {
                return totalTime;
            }

            /**
             * Each setter only assigns its field, so values are stored exactly as given with no
             * validation.
             */
            public void setAgainTimes(int againTimes) {
                this.againTimes = againTimes;
            }

            public void setChapterId(int chapterId) {
                this.chapterId = chapterId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public void setExamNo(int examNo) {
                this.examNo = examNo;
            }

            public void setExamType(int examType) {
                this.examType = examType;
            }

            public void setFilePage(int filePage) {
                this.filePage = filePage;
            }

            public void setFileSize(int fileSize) {
                this.fileSize = fileSize;
            }

            public void setFileType(int fileType) {
                this.fileType = fileType;
            }

            public void setLastTime(int lastTime) {
                this.lastTime = lastTime;
            }

            public void setLectureId(int lectureId) {
                this.lectureId = lectureId;
            }

            public void setLectureName(String lectureName) {
                this.lectureName = lectureName;
            }

            public void setLectureSeq(int lectureSeq) {
                this.lectureSeq = lectureSeq;
            }

            public void setMustLearnIds(String mustLearnIds) {
                this.mustLearnIds = mustLearnIds;
            }

            public void setPassFlag(int passFlag) {
                this.passFlag = passFlag;
            }

            public void setPathUrl(String pathUrl) {
                this.pathUrl = pathUrl;
            }

            public void setProgress(int progress) {
                this.progress = progress;
            }

            public void setQuestionNo(int questionNo) {
                this.questionNo = questionNo;
            }

            public void setTotalTime(int totalTime) {
                this.totalTime = totalTime;
            }
        }
    }
}
