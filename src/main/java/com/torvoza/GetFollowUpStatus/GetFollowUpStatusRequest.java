/*
 * Request model carrying one string, numList, which the follow-up status service passes to the API
 * call.
 */
package com.torvoza.GetFollowUpStatus;

import com.renladex.BaseRequestModel;

public class GetFollowUpStatusRequest extends BaseRequestModel {

    private String numList;


    public String getNumList() {
        return numList;
    }

    public void setNumList(String numList) {
        this.numList = numList;
    }
}
