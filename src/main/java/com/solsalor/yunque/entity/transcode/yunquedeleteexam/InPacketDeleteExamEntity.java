/*
 * Response packet whose String code and message describe the outcome and whose data is a plain int
 * rather than an object. The constructor passes the raw input to CommonInPacket and leaves these
 * three at null, null and 0.
 */
package com.solsalor.yunque.entity.transcode.yunquedeleteexam;

import com.solsalor.common.packet.common.CommonInPacket;

/**
 * Response packet of DeleteExam: code ("000000" on success), message, and the id of the deleted
 * exam.
 */
public class InPacketDeleteExamEntity extends CommonInPacket<Object> {

    private String code;
    private String message;
    private int data;

    public InPacketDeleteExamEntity(String inputData) {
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

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
