/*
 * Event with a caller-supplied id that adds the response length to the base JSON.
 */
package com.alibaba.sdk.android.networkmonitor.event;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseLengthEvent extends NetworkEvent {

    private long length;

    public ResponseLengthEvent(String eventId, long timestamp) {
        super(eventId, timestamp);
    }

    public void setLength(long length) {
        this.length = length;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        // Always written, as 0 when setLength was never called.
        json.put("length", length);
        return json;
    }
}
