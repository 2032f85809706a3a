/*
 * Response packet with a String code, a message and a DataBean page. The constructor hands the raw
 * input to CommonInPacket and leaves all three unset. The page holds its exams in a public list of
 * DataListBean, read directly as fields, because neither nested class has accessors.
 */
package com.solsalor.yunque.entity.transcode.yunquegetexammanage;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

/**
 * Response packet of GetExamManage: code ("000000" on success), message, and a page of the exams
 * the user manages.
 */
public class InPacketGetExamManageEntity extends CommonInPacket<Object> {

    private String code;
    private String message;
    private DataBean data;

    public InPacketGetExamManageEntity(String inputData) {
        super(inputData);
    }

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

    public static class DataBean {
        public List<DataListBean> dataList;

        /** An exam: id, title, code, exam time, when it was set up, and its status. */
        public static class DataListBean {
            public long id;
            public String examTitle;
            public String examCode;
            public String examTime;
            public String settingTime;
            /**
             * An int status whose values are not defined here. examTime and settingTime stay as
             * text and are never parsed.
             */
            public int examStatus;
        }
    }
}
