// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): the IM user profile.
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

import java.util.Map;

public interface NimUserInfo extends UserInfo {
    String getSignature();
    GenderEnum getGenderEnum();
    String getEmail();
    String getBirthday();
    String getMobile();
    String getExtension();
    Map<String, Object> getExtensionMap();
}
