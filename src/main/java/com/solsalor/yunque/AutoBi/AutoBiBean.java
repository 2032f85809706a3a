/*
 * Holds a rate and a referer string, as returned by GetBiRateService.
 */
package com.solsalor.yunque.AutoBi;

public class AutoBiBean {
    private int rate;

    private String referer;

    public int getRate() {
        return rate;
    }

    public String getReferer() {
        return referer;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }
}
