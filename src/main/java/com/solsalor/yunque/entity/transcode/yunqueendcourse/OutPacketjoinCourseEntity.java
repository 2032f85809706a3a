/*
 * Holds a batch of course progress records as a list of RequestListBody entries, each carrying
 * course, chapter and lecture ids, two int time values and a long timestamp. The wrapper keeps the
 * list reference as given, with no copy or check, so null and empty lists pass through unchanged.
 */
package com.solsalor.yunque.entity.transcode.yunqueendcourse;

public class OutPacketjoinCourseEntity {


    private java.util.List<com.solsalor.yunque.entity.transcode.yunqueendcourse.OutPacketjoinCourseEntity.RequestListBody> requestList;

    public java.util.List<com.solsalor.yunque.entity.transcode.yunqueendcourse.OutPacketjoinCourseEntity.RequestListBody> getRequestList() {
        return requestList;
    }

    public void setRequestList(java.util.List<com.solsalor.yunque.entity.transcode.yunqueendcourse.OutPacketjoinCourseEntity.RequestListBody> requestList) {
        this.requestList = requestList;
    }

    public static class RequestListBody{

        private int lectureId;
        private long timeStamp;
        /**
         * nowTime, time and the ids all start at 0 until set; no field is validated, so negative
         * or out-of-range values are stored as given.
         */
        private int nowTime;
        private int chapterId;

        private int time;
        private int courseId;

        public int getChapterId() {
            return chapterId;
        }

        public int getCourseId() {
            return courseId;
        }

        public int getLectureId() {
            return lectureId;
        }

        public int getNowTime() {
            return nowTime;
        }

        public int getTime() {
            return time;
        }

        public long getTimeStamp() {
            return timeStamp;
        }

        public void setChapterId(int chapterId) {
            this.chapterId = chapterId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public void setLectureId(int lectureId) {
            this.lectureId = lectureId;
        }

        public void setNowTime(int nowTime) {
            this.nowTime = nowTime;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setTimeStamp(long timeStamp) {
            this.timeStamp = timeStamp;
        }
    }
}
