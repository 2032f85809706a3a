// Stand-in for the Tencent IM SDK, old TIM API (com.tencent.imsdk:imsdk 4.x, not served): a user profile.
package com.tencent.imsdk;

public class TIMUserProfile {
    private final String identifier;
    private String nickName = "", faceUrl = "";

    public TIMUserProfile(String identifier) { this.identifier = identifier; }

    public String getIdentifier() { return identifier; }
    public String getNickName() { return nickName; }
    public void setNickName(String n) { nickName = n; }
    public String getFaceUrl() { return faceUrl; }
    public void setFaceUrl(String u) { faceUrl = u; }
}
