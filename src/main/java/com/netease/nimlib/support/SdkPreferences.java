/*
 * Stores SDK settings in a private SharedPreferences file named from AccountHolder's config id.
 * These settings are the link addresses and their defaults, the nosdl value and the auto-login
 * flag. Each getter and setter maps to one fixed key through readString or saveString. getDeviceId
 * asks DeviceIdProvider and logs the result instead.
 */
package com.netease.nimlib.support;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nimlib.AccountHolder;
import com.netease.nimlib.log.sdk.core.Logger2;

public final class SdkPreferences {

    private static final String K_SHOULD_AUTO_LOGIN = "k_should_auto_login";
    private static final String K_LINK = "k_link";
    private static final String K_LINK_PRE = "k_link_pre";
    private static final String K_LINK_TEST = "k_link_test";
    private static final String K_NOSDL = "k_nosdl";

    private static final String K_DEFAULT_LINK = "k_default_link";
    private static final String K_DEFAULT_LINK_PRE = "k_default_link_pre";
    private static final String K_DEFAULT_LINK_TEST = "k_default_link_test";

    /**
     * This class only reads this key, through getSavedDeviceId, and has no setter for it.
     */
    private static final String K_S_DEVICE_ID = "k_s_did";

    /**
     * 获取 deviceId
     */
    public static String getDeviceId() {
        // Taken from DeviceIdProvider, not from the value saved under K_S_DEVICE_ID.
        String deviceId = DeviceIdProvider.getDeviceId();
        Logger2.log("deviceId = " + deviceId);
        return deviceId;
    }

    /**
     * 获取已保存的 deviceId
     */
    public static String getSavedDeviceId() {
        return readString(K_S_DEVICE_ID);
    }

    /**
     * 获取 nosdl
     */
    public static String getNoSdl() {
        return readString(K_NOSDL);
    }

    /**
     * 获取 link
     */
    public static String getLink() {
        return readString(K_LINK);

    }

    public static String getLinkTest() {
        return readString(K_LINK_TEST);
    }

    public static String getLinkPre() {
        return readString(K_LINK_PRE);
    }

    public static String getDefaultLink() {
        return readString(K_DEFAULT_LINK);
    }

    public static String getDefaultLinkTest() {
        return readString(K_DEFAULT_LINK_TEST);
    }

    public static String getDefaultLinkPre() {
        return readString(K_DEFAULT_LINK_PRE);
    }

    static boolean shouldAutoLogin() {
        // Returns true when the flag has never been written.
        return getPrefs().getBoolean(K_SHOULD_AUTO_LOGIN, true);
    }

    private static SharedPreferences getPrefs() {
        // The file is resolved on every call, so a different config id in AccountHolder sends
        // later reads and writes to a different file. AccountHolder must already hold a context.
        return AccountHolder.getContext().getSharedPreferences("NIMSDK_Config_" + AccountHolder.getConfigId(), Context.MODE_PRIVATE);
    }

    public static void setLink(String link) {
        saveString(K_LINK, link);
    }

    public static void setLinkTest(String link) {
        saveString(K_LINK_TEST, link);
    }

    public static void setLinkPre(String link) {
        saveString(K_LINK_PRE, link);
    }

    public static void setDefaultLink(String link) {
        saveString(K_DEFAULT_LINK, link);
    }

    public static void setDefaultLinkTest(String link) {
        saveString(K_DEFAULT_LINK_TEST, link);
    }

    public static void setDefaultLinkPre(String link) {
        saveString(K_DEFAULT_LINK_PRE, link);
    }

    private static String readString(String name) {
        SharedPreferences preferences = getPrefs();
        // Returns null when the key is missing.
        return preferences.getString(name, null);
    }

    public static void setNoSdl(String nosdl) {
        saveString(K_NOSDL, nosdl);
    }

    private static void saveString(String name, String value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        // A null value removes the key, so a later read returns null.
        editor.putString(name, value);
        // apply updates memory at once and writes to disk asynchronously, so a failed disk write
        // is not reported to the caller.
        editor.apply();
    }

    static void setShouldAutoLogin(boolean shouldAutoLogin) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putBoolean(K_SHOULD_AUTO_LOGIN, shouldAutoLogin);
        editor.apply();
    }
}
