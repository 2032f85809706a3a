/*
 * Response entity for the home list: a String code, a message and a HomeBean payload. The
 * constructor hands the packet string to CommonInPacket.
 */
package com.solsalor.yunque.entity.transcode.yunquegethomelist;

import com.solsalor.common.packet.common.CommonInPacket;
import com.solsalor.home.data.HomeBean;

public class InPacketgetHomeListEntity extends CommonInPacket<Object> {

    public InPacketgetHomeListEntity(String yunqueInPacket){
        super(yunqueInPacket);
    }

    /**
     * code is a String here, unlike the int respCode used by the hospital and health entities, so
     * callers must compare it as text.
     */
    private String code;
    private String message;
    private HomeBean data;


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

    public HomeBean getData() {
        return data;
    }

    public void setData(HomeBean data) {
        this.data = data;
    }
}
