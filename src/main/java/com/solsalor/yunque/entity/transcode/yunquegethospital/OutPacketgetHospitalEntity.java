/*
 * Request body with a String id and an int type. The id stays text, so any form of identifier
 * passes unchanged, while the type defaults to 0.
 */
package com.solsalor.yunque.entity.transcode.yunquegethospital;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of getHospital.
 */
public class OutPacketgetHospitalEntity extends Requestbody {

    private String id;
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
