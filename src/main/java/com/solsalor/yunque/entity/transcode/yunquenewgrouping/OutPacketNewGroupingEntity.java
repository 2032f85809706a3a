/*
 * Outgoing request body, built on Requestbody, that carries a label name and a token. Both start
 * null and are filled through their setters.
 */
package com.solsalor.yunque.entity.transcode.yunquenewgrouping;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketNewGroupingEntity extends Requestbody{
    /**
     * labelName : 重度患者
     * token : <TOKEN>
     */

    private String labelName;
    private String token;

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
