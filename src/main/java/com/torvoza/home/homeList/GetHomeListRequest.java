/*
 * Adds only appVersion to BaseRequestModel. The value is null until set and is kept as free text
 * with no format check.
 */
package com.torvoza.home.homeList;

import com.renladex.BaseRequestModel;

/**
 * The home list request; GetHomeListService sends its appVersion as a query value.
 */
public class GetHomeListRequest extends BaseRequestModel {
    private String appVersion;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
