/*
 * Event with id requestHeadersStart that adds the request method to the base JSON.
 */
package com.alibaba.sdk.android.networkmonitor.event;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestHeadersStartEvent extends NetworkEvent {

    private String method;

    public RequestHeadersStartEvent(long timestamp) {
        super("requestHeadersStart", timestamp);
    }

    public void setMethod(String method) {
        this.method = method;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        // A null method removes the key instead of writing null.
        json.put("method", method);
        return json;
    }

}
