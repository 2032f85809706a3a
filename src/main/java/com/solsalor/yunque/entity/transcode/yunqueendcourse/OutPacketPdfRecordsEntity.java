/*
 * Holds a batch of PDF reading records as a list of RequestListBody entries, each naming a course,
 * chapter, lecture and resource along with page positions and a timestamp. The outer class only
 * stores the list reference through its getter and setter, with no copy or check, so a null or
 * empty list is kept exactly as given.
 */
package com.solsalor.yunque.entity.transcode.yunqueendcourse;

public class OutPacketPdfRecordsEntity {
    /**
     * Starts null; getRequestList hands back the stored reference itself, so edits to the returned
     * list change this object's contents.
     */
    private java.util.List<com.solsalor.yunque.entity.transcode.yunqueendcourse.OutPacketPdfRecordsEntity.RequestListBody> requestList;

    public java.util.List<com.solsalor.yunque.entity.transcode.yunqueendcourse.OutPacketPdfRecordsEntity.RequestListBody> getRequestList() {
        return requestList;
    }

    public void setRequestList(java.util.List<com.solsalor.yunque.entity.transcode.yunqueendcourse.OutPacketPdfRecordsEntity.RequestListBody> requestList) {
        this.requestList = requestList;
    }

    /**
     * Each entry is a plain mutable record; every int field reads 0 and timeStamp reads 0L until
     * set, so an unset field looks the same as an explicit zero.
     */
    public static class RequestListBody{
        private int lectureId;
        private long timeStamp;
        /**
         * Nothing here checks lastPage against totalPage, so any range rule between them rests on
         * the code that fills the entry.
         */
        private int lastPage;
        private int chapterId;
        private int totalPage;
        private int courseId;
        private int resourceId;

        public int getChapterId() {
            return chapterId;
        }

        public int getCourseId() {
            return courseId;
        }

        public int getLastPage() {
            return lastPage;
        }

        public int getLectureId() {
            return lectureId;
        }

        public int getResourceId() {
            return resourceId;
        }

        public long getTimeStamp() {
            return timeStamp;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setChapterId(int chapterId) {
            this.chapterId = chapterId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public void setLastPage(int lastPage) {
            this.lastPage = lastPage;
        }

        public void setLectureId(int lectureId) {
            this.lectureId = lectureId;
        }

        public void setResourceId(int resourceId) {
            this.resourceId = resourceId;
        }

        public void setTimeStamp(long timeStamp) {
            this.timeStamp = timeStamp;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }
    }
}
