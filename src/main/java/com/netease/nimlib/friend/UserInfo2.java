/*
 * Holds a mutable user profile behind NimUserInfo, built either from a ProtoMessage or from a
 * JSONObject whose keys are the same field numbers written as strings. Both factories number the
 * fields the same way: account 1, name 3, avatar 4, signature 5, gender 6, email 7, birthday 8,
 * mobile 9, extension 10, update time 13. FriendManager.updateUserInfo uses these numbers for
 * pushed changes. Getters return the stored values, except the extension map and the gender enum,
 * which are worked out on each call.
 */
package com.netease.nimlib.friend;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.support.proto.model.ProtoMessage;
import com.netease.nimlib.util.JsonUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserInfo2 implements NimUserInfo {
    private String account;
    private String avatar;
    private String birthday;
    private String email;
    private String extension;
    /**
     * Gender is a boxed Integer so it can stay null; fromJson leaves it null when key 6 is absent.
     */
    private Integer gender;
    private String mobile;
    private String name;
    private String signature;
    /**
     * Stays 0 until a source supplies an update time.
     */
    private long updateTime = 0;

    /**
     * Reads every field number without checking for its presence, unlike fromJson, which sets only
     * the keys that are present.
     */
    public static UserInfo2 fromProto(ProtoMessage protoMessage) {
        UserInfo2 userInfo = new UserInfo2();
        userInfo.setAccount(protoMessage.getString(1));
        userInfo.setName(protoMessage.getString(3));
        userInfo.setAvatar(protoMessage.getString(4));
        userInfo.setSignature(protoMessage.getString(5));
        userInfo.setGender(protoMessage.getInt(6));
        userInfo.setEmail(protoMessage.getString(7));
        userInfo.setBirthday(protoMessage.getString(8));
        userInfo.setMobile(protoMessage.getString(9));
        userInfo.setExtension(protoMessage.getString(10));
        userInfo.setUpdateTime(protoMessage.getLong(13));
        return userInfo;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setSignature(String signature) {
        this.signature = signature;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public final String getAccount() {
        return this.account;
    }

    @Override
    public final String getAvatar() {
        return this.avatar;
    }

    @Override
    public final String getBirthday() {
        return this.birthday;
    }

    @Override
    public final String getEmail() {
        return this.email;
    }

    @Override
    public final String getExtension() {
        return this.extension;
    }

    @Override
    public final Map<String, Object> getExtensionMap() {
        // Parses the extension JSON string on every call, with no caching, so a later setExtension
        // shows up on the next call.
        return JsonUtils.toMap(this.extension);
    }

    @Override
    public final GenderEnum getGenderEnum() {
        // Passes the boxed gender, possibly null, to GenderEnum.genderOfValue on each call.
        return GenderEnum.genderOfValue(this.gender);
    }

    @Override
    public final String getMobile() {
        return this.mobile;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getSignature() {
        return this.signature;
    }

    public final void setExtension(String extension) {
        this.extension = extension;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Sets only the keys present, so absent fields keep null, or 0 for the update time. A
     * JSONException from a value that can't be read as the needed type reaches the caller, and no
     * partial object is returned.
     */
    public static UserInfo2 fromJson(JSONObject json) throws JSONException {
        UserInfo2 userInfo = new UserInfo2();
        if (json.has("1")) {
            userInfo.setAccount(json.getString("1"));
        }
        if (json.has("3")) {
            userInfo.setName(json.getString("3"));
        }
        if (json.has("4")) {
            userInfo.setAvatar(json.getString("4"));
        }
        if (json.has("5")) {
            userInfo.setSignature(json.getString("5"));
        }
        if (json.has("6")) {
            userInfo.setGender(Integer.valueOf(json.getInt("6")));
        }
        if (json.has("7")) {
            userInfo.setEmail(json.getString("7"));
        }
        if (json.has("8")) {
            userInfo.setBirthday(json.getString("8"));
        }
        if (json.has("9")) {
            userInfo.setMobile(json.getString("9"));
        }
        if (json.has("10")) {
            userInfo.setExtension(json.getString("10"));
        }
        if (json.has("13")) {
            userInfo.setUpdateTime(json.getLong("13"));
        }
        return userInfo;
    }

    public final void setAccount(String account) {
        this.account = account;
    }

    public final Integer getGender() {
        return this.gender;
    }

    public final void setGender(Integer gender) {
        this.gender = gender;
    }

    public final void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
