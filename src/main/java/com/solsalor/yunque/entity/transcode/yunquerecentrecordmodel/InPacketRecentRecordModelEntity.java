/*
 * Response packet for the most recent learning record: the JSON text goes to the CommonInPacket
 * constructor, and a code, a message and one nested RecentRecordModelBean are held in fields that
 * are public and also have getters and setters.
 */
package com.solsalor.yunque.entity.transcode.yunquerecentrecordmodel;

import com.solsalor.common.packet.common.CommonInPacket;

/**
 * 最近学习记录入包实体类
 */
public class InPacketRecentRecordModelEntity extends CommonInPacket<Object> {

    /**
     * Being public, these fields can be written directly, bypassing the setters; both ways change
     * the same value.
     */
    public int respCode;
    public String respMsg;
    /**
     * Null until set, so callers must check it before reading the bean.
     */
    public RecentRecordModelBean recentRecordModel;

    /**
     * Static nested, so it can be created without an outer packet instance; it carries course,
     * lecture and chapter ids, a name and two int time values.
     */
    public static class RecentRecordModelBean {

        public int courseId;
        public String name;
        public int lectureId;
        public int chapterId;
        /**
         * recentTime and totalTime are stored as given, with no check that one does not exceed the
         * other.
         */
        public int recentTime;
        public int totalTime;

        public int getChapterId() {
            return chapterId;
        }

        public int getCourseId() {
            return courseId;
        }

        public int getLectureId() {
            return lectureId;
        }

        public String getName() {
            return name;
        }

        public int getRecentTime() {
            return recentTime;
        }

        public int getTotalTime() {
            return totalTime;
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

        public void setName(String name) {
            this.name = name;
        }

        public void setRecentTime(int recentTime) {
            this.recentTime = recentTime;
        }

        public void setTotalTime(int totalTime) {
            this.totalTime = totalTime;
        }
    }

    public InPacketRecentRecordModelEntity(String packetJsonStr) {
        super(packetJsonStr);
    }

    public RecentRecordModelBean getRecentRecordModel() {
        return recentRecordModel;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRecentRecordModel(RecentRecordModelBean recentRecordModel) {
        this.recentRecordModel = recentRecordModel;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
