/*
 * Holds the credentials for registering one push channel: its type code, app id, app key, app
 * secret and a certificate name. The three constructors fill different subsets, and fields they
 * skip stay null.
 */
package com.netease.nimlib.mixpush.model;

/**
 * 注册信息
 */
public final class Registration {

    public int type;
    public String appId;
    public String appKey;
    public String appSecret;
    public String certification;


    /**
     * 注册信息
     */
    public Registration(String appId, String appKey, String appSecret, String certName) {
        // Type is fixed at 10, which PushChannelInit maps to OppoPushChannel; this is the only
        // constructor that sets appSecret.
        this.type = 10;
        this.appId = appId;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.certification = certName;
    }


    /**
     * 注册信息
     *
     * @param certName 证书名称
     */
    public Registration(int type, String certName) {
        // appId, appKey and appSecret stay null here.
        this.type = type;
        this.certification = certName;
    }


    public Registration(int type, String appId, String appKey, String certName) {
        this.type = type;
        this.appId = appId;
        this.appKey = appKey;
        this.certification = certName;
    }

    @Override
    public final String toString() {
        // The type field is not part of this text.
        return "Registration{" +
                "certification=" + this.certification +
                ", appId='" + this.appId + '\'' +
                ", appKey='" + this.appKey + '\'' +
                ", appSecret='" + this.appSecret + '\'' +
                '}';
    }

}
