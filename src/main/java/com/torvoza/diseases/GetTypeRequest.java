package com.torvoza.diseases;

import com.renladex.BaseRequestModel;

/**
 * Request for the disease types under one parent type.
 */
public class GetTypeRequest extends BaseRequestModel {

    private int parentID;

    public GetTypeRequest(int parentID) {
        this.parentID = parentID;
    }

    public int getParentID() {
        return parentID;
    }
}
