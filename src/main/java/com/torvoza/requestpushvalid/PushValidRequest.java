/*
 * Wraps the list of PushValidBody entries for the push validation call; the setter keeps the list
 * reference it is passed.
 */
package com.torvoza.requestpushvalid;

import com.renladex.BaseRequestModel;

import java.util.List;

public class PushValidRequest extends BaseRequestModel {

    private List<PushValidBody> validContents ;


    public List<PushValidBody> getValidContents() {
        return validContents;
    }



    public void setValidContents(List<PushValidBody> validContents) {
        this.validContents = validContents;
    }
}
