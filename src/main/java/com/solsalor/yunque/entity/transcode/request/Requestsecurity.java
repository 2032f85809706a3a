/*
 * Holds two strings, random and data, which getPostMap places under the requestsecurity key beside
 * the head and the body.
 */
package com.solsalor.yunque.entity.transcode.request;

public class Requestsecurity {
    private String random;
    private String data;

    public String getData() {
        return data;
    }

    public String getRandom() {
        return random;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setRandom(String random) {
        this.random = random;
    }
}
