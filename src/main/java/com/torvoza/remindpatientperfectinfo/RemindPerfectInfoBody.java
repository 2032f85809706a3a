/*
 * Holds a response code and a message as delivered. This class gives no meaning to any code, so
 * callers decide which values count as success.
 */
package com.torvoza.remindpatientperfectinfo;

import java.io.Serializable;

/**
 * Result of reminding a patient to complete their information.
 */
public class RemindPerfectInfoBody implements Serializable {

    private int respCode;
    private String respMsg;

    public int getRespCode() {
        return respCode;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
