/*
 * Holds a push token as a channel type, a token name and a token value, and persists the current
 * one through SdkPrefs as a single string. encode writes the type, a '+' and a JSON object with
 * name and token. parseToken reads that form back and returns null on any malformed part, so
 * loadCurrent returns null for a missing or damaged entry.
 */
package com.netease.nimlib.mixpush.model;

import android.text.TextUtils;

import com.netease.nimlib.prefs.SdkPrefs;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Push Token
 */
public final class PushToken {

    private int type;
    private String token;
    private String tokenName;


    public PushToken(int type, String tokenName, String token) {
        this.type = type;
        this.token = token;
        this.tokenName = tokenName;
    }

    /**
     * A token counts as valid only with a nonzero type and non-empty name and value.
     */
    public final boolean isValid() {
        return type != 0 && !TextUtils.isEmpty(token) && !TextUtils.isEmpty(tokenName);
    }

    public final String getTokenName() {
        return tokenName;
    }

    public final int getType() {
        return type;
    }

    public final String getToken() {
        return token;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        PushToken token = (PushToken) object;
        // Two tokens are equal only when type, value and name all match.
        return type == token.type && this.token.equals(token.token) && this.tokenName.equals(token.tokenName);
    }

    @Override
    public final int hashCode() {
        // Every invalid token hashes to -1; a valid one hashes to the sum of its value hash, name
        // hash and type.
        return !isValid() ? -1 : token.hashCode() + tokenName.hashCode() + type;
    }

    @Override
    public final String toString() {
        return "type " + type + " tokenName " + tokenName + " token " + token;
    }

    /**
     * 加载当前Token
     *
     * @return null 代表没有内容
     */
    public static PushToken loadCurrent() {
        return parseToken(SdkPrefs.loadPushToken());
    }

    /**
     * 保存指定的Token
     *
     * @param token 要保存的Token
     */
    public static void saveCurrent(PushToken token) {
        // A null or invalid token is stored as an empty string, which loadCurrent then reads back
        // as null.
        SdkPrefs.savePushToken(encode(token));
    }

    private static String encode(PushToken pushToken) {
        if (pushToken == null || !pushToken.isValid()) {
            return "";
        }

        JSONObject object = new JSONObject();
        try {
            object.put("name", pushToken.tokenName);
            object.put("token", pushToken.token);
        } catch (JSONException e) {
            return "";
        }
        // For example type 5, name "n" and token "t" are stored as 5+{"name":"n","token":"t"}.
        return pushToken.type + "+" + object.toString();
    }

    /**
     * @return null 代表解析异常
     */
    private static PushToken parseToken(String value) {
        if (TextUtils.isEmpty(value)) {
            //empty
            return null;
        }

        int type = -1;
        String token = null;
        String tokenName = null;

        // The first '+' ends the type, so a '+' inside the JSON part does no harm.
        int split = value.indexOf('+');
        if (split == -1) {
            return null;
        }

        try {
            // A non-numeric prefix makes the whole value unreadable.
            type = Integer.parseInt(value.substring(0, split));
        } catch (Throwable e) {
            return null;
        }

        // A '+' with nothing after it has no JSON to read.
        if (split + 1 == value.length()) {
            return null;
        }

        String content = value.substring(split + 1);
        try {
            JSONObject json = new JSONObject(content);
            // getString throws when a key is missing, which also yields null.
            tokenName = json.getString("name");
            token = json.getString("token");
        } catch (JSONException e) {
            return null;
        }

        // The parsed token is not checked with isValid, so a stored type 0 comes back as a token
        // object.
        return new PushToken(type, tokenName, token);
    }
}
