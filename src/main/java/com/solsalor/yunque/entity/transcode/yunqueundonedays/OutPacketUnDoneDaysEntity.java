/*
 * Request parameters for the UnDoneDays call: a token and a yearMonth string, both stored as given
 * with no format check, and no base class.
 */
package com.solsalor.yunque.entity.transcode.yunqueundonedays;

public class OutPacketUnDoneDaysEntity {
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
