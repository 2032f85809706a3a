/*
 * Carries the upgrade request fields app_type, token and version_no on top of Requestbody, using
 * plain getters and setters with no checks.
 */
package com.solsalor.yunque.entity.transcode.yunqueappupgrade;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * <p>title：OutPacketappUpgradeEntity</p>
 */

public class OutPacketappUpgradeEntity extends Requestbody {

    /**
     * app_type : 1
     * token : asdasdasd
     * version_no : 22131
     */

    private String app_type;
    private String token;
    /**
     * An int, unlike the two String fields, so it reads 0 when never set rather than null.
     */
    private int version_no;

    public String getApp_type() {
        return app_type;
    }

    public String getToken() {
        return token;
    }

    public int getVersion_no() {
        return version_no;
    }

    public void setApp_type(String app_type) {
        this.app_type = app_type;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVersion_no(int version_no) {
        this.version_no = version_no;
    }
}
