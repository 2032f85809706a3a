/*
 * Carries the four query values that GetHomeColumnService reads, one getter each, when it builds
 * the home-column call, on top of whatever BaseRequestModel holds.
 */
package com.torvoza.home.homeColumn;

import com.renladex.BaseRequestModel;

public class GetHomeColumnRequest extends BaseRequestModel {

    private int category;
    private int position;
    private String appVersion;
    private String Hcode;

    public String getAppVersion() {
        return appVersion;
    }

    public int getCategory() {
        return category;
    }

    public String getHcode() {
        return Hcode;
    }

    public int getPosition() {
        return position;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    /**
     * The field breaks camel case, and this assignment needs no this only because the parameter
     * name hcode differs from it in case.
     */
    public void setHcode(String hcode) {
        Hcode = hcode;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
