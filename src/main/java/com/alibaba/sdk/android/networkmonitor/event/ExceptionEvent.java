/*
 * Event with id encounterException that carries an error message into its JSON as msg.
 */
package com.alibaba.sdk.android.networkmonitor.event;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 封装网络部件返回的exception
 */
public class ExceptionEvent extends NetworkEvent {

    private String message;

    public ExceptionEvent(long timestamp) {
        super("encounterException", timestamp);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        // Null or empty messages are skipped, so msg appears only with real text.
        if (!TextUtils.isEmpty(message)) {
            json.put("msg", message);
        }
        return json;
    }

}
