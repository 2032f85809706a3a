/*
 * Carries one int type on top of BaseRequestModel. The no-argument constructor leaves the type at
 * 0 until the setter is called.
 */
package com.torvoza.group;

import java.io.Serializable;

/**
 * Request for all patient groups of a type.
 */
public class GetAllGroupRequest extends com.renladex.BaseRequestModel implements Serializable {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public GetAllGroupRequest() {
    }

    public GetAllGroupRequest(int type) {
        this.type = type;
    }
}
