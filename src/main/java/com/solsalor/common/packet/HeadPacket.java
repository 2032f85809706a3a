/*
 * Holds the four header values of a request and joins them into one delimited string.
 */
package com.solsalor.common.packet;

import com.solsalor.common.utils.StringUtil;

//***************************************************
//****Description：报文头
//*******************************************************

public class HeadPacket {
    private String transCode;
    private String sessionId;   //登录令牌
    private String ReqTime;     //请求时间
    private String sign; // 签名

    public HeadPacket (String transCode, String sessionId, String reqTime, String sign) {
        this.sessionId = sessionId;
        this.transCode = transCode;
        this.ReqTime = reqTime;
        this.sign = sign;
    }

    /**
     * Returns an empty string if any value is empty by StringUtil.isStrEmpty. Otherwise sessionId
     * comes first, unlike the constructor's order: transCode t, sessionId s, reqTime r and sign g
     * give "s|t|r|g|#".
     */
    public String headToString(){
        if(StringUtil.isStrEmpty(sessionId) || StringUtil.isStrEmpty(transCode) ||
                StringUtil.isStrEmpty(ReqTime) ||StringUtil.isStrEmpty(sign))
            return "";
        return sessionId + "|" + transCode + "|" + ReqTime + "|" + sign + "|#";
    }
}
