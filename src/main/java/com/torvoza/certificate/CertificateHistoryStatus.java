/*
 * Serializable answer to whether the user already has a certificate history, with the text and two
 * button labels to show when there is one and a phone number to contact.
 */
package com.torvoza.certificate;

import java.io.Serializable;

/**
 * Whether the user has a certificate history and, if so, the message with its two buttons and the contact phone.
 */
public class CertificateHistoryStatus implements Serializable {

    private boolean history;
    private String message;
    /**
     * The two labels are independent strings; nothing in this class ties either one to an action.
     */
    private String button_1;
    private String button_2;
    /**
     * Phone kept as text, so leading zeros and separators stay intact.
     */
    private String mobilePhone;

    public boolean isHistory() {
        return history;
    }

    public void setHistory(boolean history) {
        this.history = history;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getButton_1() {
        return button_1;
    }

    public void setButton_1(String button_1) {
        this.button_1 = button_1;
    }

    public String getButton_2() {
        return button_2;
    }

    public void setButton_2(String button_2) {
        this.button_2 = button_2;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
}
