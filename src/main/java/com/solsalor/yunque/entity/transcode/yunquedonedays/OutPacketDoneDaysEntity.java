/*
 * Request body carrying a token and a year-month string; both are plain fields with no validation
 * that stay null until their setters run.
 */
package com.solsalor.yunque.entity.transcode.yunquedonedays;

public class OutPacketDoneDaysEntity {

    private String token;
    private String yearMonth;

    public String getToken() {
        return token;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }
}
