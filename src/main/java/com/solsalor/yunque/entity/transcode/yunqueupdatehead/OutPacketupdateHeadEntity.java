/*
 * Builds the header-image update request on top of Requestbody. It holds two HeadBody values, one
 * for the file and one for the original, plus token and version strings.
 */
package com.solsalor.yunque.entity.transcode.yunqueupdatehead;

import com.solsalor.yunque.entity.transcode.request.Requestbody;
import com.solsalor.yunque.entity.transcode.yunquedoctorauth.HeadBody;

public class OutPacketupdateHeadEntity extends Requestbody {

    private HeadBody fileJson;
    private HeadBody originalJson;
    private String token;
    private String version;

    public HeadBody getFileJson() {
        return fileJson;
    }

    public HeadBody getOriginalJson() {
        return originalJson;
    }

    public String getToken() {
        return token;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Both HeadBody setters keep the reference they are given; nothing here checks for null or
     * copies the object, so later changes to it show in this request.
     */
    public void setFileJson(HeadBody fileJson) {
        this.fileJson = fileJson;
    }

    public void setOriginalJson(HeadBody originalJson) {
        this.originalJson = originalJson;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
