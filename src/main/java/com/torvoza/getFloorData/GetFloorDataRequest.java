/*
 * Holds an app version and a template code. GetFloorDataService reads both through the getters and
 * passes them as two separate arguments, so the object itself is never sent.
 */
package com.torvoza.getFloorData;

import com.renladex.BaseRequestModel;

public class GetFloorDataRequest extends BaseRequestModel {
    private String appVersion;
    private String templateCode;

    public String getAppVersion() {
        return appVersion;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }
}
