/*
 * Request body for the project-list call that adds one type_code string to what Requestbody
 * carries; type_code stays null until setType_code is called.
 */
package com.solsalor.yunque.entity.transcode.yunquegetprojectlist;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketGetProjectListEntity extends Requestbody {
    private String type_code;

    public String getType_code() {
        return type_code;
    }

    public void setType_code(String type_code) {
        this.type_code = type_code;
    }
}
