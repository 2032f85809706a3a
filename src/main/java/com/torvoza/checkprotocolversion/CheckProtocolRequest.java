package com.torvoza.checkprotocolversion;

import java.io.Serializable;

/**
 * CheckProtocolRequest: mobilePhone.
 */
public class CheckProtocolRequest implements Serializable {

    private String mobilePhone;

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
}
