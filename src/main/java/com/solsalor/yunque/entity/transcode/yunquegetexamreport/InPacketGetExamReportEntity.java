/*
 * Models the GetExamReport response, which uses a string code, a message and a nested data object
 * instead of the respCode and respMsg pair the other packets use. DataBean groups three parts: the
 * exam settings, a results summary with a participant count and one row per result category, and
 * one row per person. The nested types are static classes with public fields and no accessors, so
 * they are read and written directly. Any part that is never set stays null or 0.
 */
package com.solsalor.yunque.entity.transcode.yunquegetexamreport;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

/**
 * 获取考试报告
 */
public class InPacketGetExamReportEntity extends CommonInPacket<Object> {

    /**
     * code : 0
     * message : 获取考试报告详情/考试参与人员信息
     */

    public DataBean data;
    public String code;
    public String message;

    public InPacketGetExamReportEntity(String packetJson) {
        super(packetJson);
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Declared static, so it can be created without an enclosing response instance.
     */
    public static class DataBean {
        public ExamInfoBean examInfo;
        public ExamResultInfoBean examResultInfo;
        public List<ExamPersonResultListBean> examPersonResultList;

        /**
         * Holds both int and String forms of related settings side by side, such as questionNo
         * next to examQuestionNo and time next to examTime.
         */
        public static class ExamInfoBean {
            public int id;
            public String code;
            public String name;
            public String examTitle;
            public String startDate;
            public String endDate;
            public int time;
            public String examDuration;
            public String examAgainTimes;
            public int questionNo;
            public int passNo;
            public String examPassNo;
            public String examQuestionNo;
            public String examTime;
            public String examCode;
            public int examStatus;
            public String modifiedTime;
            public String settingTime;
            public List<LibraryListBean> libraryList;

            public static class LibraryListBean {
                public int id;
                public int libCount;
                public String libName;
                public String name;
                public int libId;
            }

            /**
             * Although declared after the nested LibraryListBean, this is still a field of
             * ExamInfoBean.
             */
            public int againTimes;


        }

        public static class ExamResultInfoBean {
            public int joinNum;
            public List<ExamResultListBean> examResultList;

            /**
             * One row per result category; in the sample, two people fall in a category whose rate
             * is 0.
             */
            public static class ExamResultListBean {
                /**
                 * num : 2
                 * typeStr : 未通过
                 * rate : 0
                 */

                public int num;
                public String typeStr;
                public double rate;
            }
        }

        /**
         * One row per participant, with an int pass flag and an int count in rightNum.
         */
        public static class ExamPersonResultListBean {
            public int passFlag;
            public String name;
            public String hospitalName;
            public int rightNum;
        }
    }
}
