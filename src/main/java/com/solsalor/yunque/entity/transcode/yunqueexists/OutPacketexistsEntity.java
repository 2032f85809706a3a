/*
 * Request body carrying only a mobile number as a String, so any leading zeros or plus sign are
 * kept.
 */
package com.solsalor.yunque.entity.transcode.yunqueexists;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of exists.
 */
public class OutPacketexistsEntity extends Requestbody {

    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
