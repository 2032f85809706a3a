/*
 * Builds outgoing tic messages as JSON strings and parses incoming JSON into pairs. Each builder
 * tags its object with the cached app version and a numeric action code before serializing it;
 * JSON errors are only logged.
 */
package com.solsalor.live.tic.impl;

import android.util.Pair;

import com.solsalor.bean.UserInfoBean;
import com.solsalor.common.utils.PhoneUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * this class is used to build tic message and parse response.
 */
public class TicMessageHelper {

    public static class Version {
        /**
         * Holder class, so the version name is read once, when first used, and shared by both
         * builders.
         */
        public static final String versionName = PhoneUtil.getVersionName();
    }

    public static String buildCallStatus(String command, String message, boolean callStatus,
                                         boolean pendCalling, long loadingTime) {
        JSONObject object = new JSONObject();

        try {
            object.put("version", Version.versionName);
            object.put("action", 301);
            object.put("command", command);
            object.put("message", message);
            object.put("callStatus", callStatus);
            object.put("pendCalling", pendCalling);
            object.put("faceUrl", UserInfoBean.INSTANCE.getUserInfo().getDoctorInfo().getAvatarImageUrl());
            // Milliseconds become whole seconds by integer division, e.g. 2500 becomes 2.
            object.put("loadingTime", loadingTime / 1000);//单位换成s
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    public static String buildReasonMessage(String command, String message) {
        JSONObject object = new JSONObject();

        try {
            object.put("version", Version.versionName);
            object.put("action", 100);
            // The command argument is sent under the "reason" key; message is not written.
            object.put("reason", command);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    public static Pair<String, String> parseReplaceCommand(JSONObject object) {
        // Missing keys yield empty strings via optString.
        String command = object.optString("command");
        String replaceId = object.optString("replaceId");
        return new Pair<>(command, replaceId);
    }

    public static Pair<Boolean, String> parseAcceptResult(JSONObject object) {
        try {
            // Only exactly 1 counts as accepted; a missing or non-integer "accept" throws, so the
            // method returns null.
            boolean result = object.getInt("accept") == 1;
            String message = object.optString("message");
            return new Pair<>(result, message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
