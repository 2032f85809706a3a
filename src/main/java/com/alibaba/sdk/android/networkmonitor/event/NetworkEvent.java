/*
 * Base network event holding an id and a timestamp. toJson writes them as id and ts, and each
 * subclass adds its own fields to the object returned here.
 */
package com.alibaba.sdk.android.networkmonitor.event;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkEvent {

    private String eventId;
    private long timestamp;

    public NetworkEvent(String eventId, long timestamp){
        this.eventId = eventId;
        this.timestamp = timestamp;
    }

    public boolean hasEventId(){
        // False for both null and empty ids.
        return !TextUtils.isEmpty(eventId);
    }


    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", eventId);
        json.put("ts", timestamp);

        return json;
    }
}
