/*
 * Request body for the symptom lookup, extending Requestbody with one integer showType field,
 * which its comment calls the display type.
 */
package com.solsalor.yunque.entity.transcode.yunquegetsymptom;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketgetSymptomEntity extends Requestbody {
    //显示类型
    private int showType;

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }
}
