/*
 * Response-headers event whose id is supplied by the caller. Its JSON adds the header text, its
 * length and the HTTP status code.
 */
package com.alibaba.sdk.android.networkmonitor.event;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseHeadersEvent extends NetworkEvent {

    private String headers;
    private int httpCode;

    public ResponseHeadersEvent(String eventId, long timestamp) {
        super(eventId, timestamp);
    }

    public void setHeaders(String headers) {
        this.headers = headers;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();

        if (this.headers != null) {
            json.put("headers", this.headers);
            // getBytes uses the platform default charset, so length counts encoded bytes, not
            // characters.
            json.put("length", this.headers.getBytes().length);
        }

        // Zero, the unset default, and negative codes are left out.
        if (this.httpCode > 0) {
            json.put("httpCode", this.httpCode);
        }

        return json;
    }

}
