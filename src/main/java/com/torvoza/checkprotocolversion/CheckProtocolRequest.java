/*
 * Single-field request; the mobile number is kept as a string, so formatting and leading zeros are
 * preserved.
 */
package com.torvoza.checkprotocolversion;

/**
 * Request of GET agreements/consent: whose agreement consent is checked, by mobile number.
 */
public class CheckProtocolRequest {
    private String mobilePhone;

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
}
