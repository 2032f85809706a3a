/*
 * A response holder whose payload is a dataMap, stored next to a code and a message. The
 * constructor only forwards the received string to CommonInPacket.
 */
package com.solsalor.yunque.entity.transcode.yunquegetdisease;

import com.solsalor.common.packet.common.CommonInPacket;

/**
 * 说明：  获取相关疾病
 */

public class InPacketgetDiseaseEntity extends CommonInPacket<Object> {
    /**
     * The code here is a String, unlike the int respCode of the department responses, so it must
     * be compared as text.
     */
    private String code;

    public String getCode() {
        return code;
    }



    public dataMap getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(dataMap data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    private dataMap data;
    private String message;

    /**
     * 收包
     */
    public InPacketgetDiseaseEntity(String receiveBytes) {
        super(receiveBytes);
    }
}
