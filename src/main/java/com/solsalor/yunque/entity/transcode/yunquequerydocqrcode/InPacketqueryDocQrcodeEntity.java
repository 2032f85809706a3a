/*
 * Response packet for the doctor QR code query: the JSON text goes to the CommonInPacket
 * constructor, and the setters fill a code, a message and a single qrBody.
 */
package com.solsalor.yunque.entity.transcode.yunquequerydocqrcode;

import com.solsalor.common.packet.common.CommonInPacket;

/**
 * 查询医生二维码
 *
 */
public class InPacketqueryDocQrcodeEntity extends CommonInPacket<Object> {

    private int respCode;
    private String respMsg;
    /**
     * Null until setQrcodeInfo runs, so callers must check it before reading its fields.
     */
    private qrBody qrcodeInfo;

    public InPacketqueryDocQrcodeEntity(String packetJsonStr) {
        super(packetJsonStr);
    }


    public qrBody getQrcodeInfo() {
        return qrcodeInfo;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }


    public void setQrcodeInfo(qrBody qrcodeInfo) {
        this.qrcodeInfo = qrcodeInfo;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
