/*
 * Event with id domainLookupStart that adds the domain being resolved to the base JSON.
 */
package com.alibaba.sdk.android.networkmonitor.event;

import org.json.JSONException;
import org.json.JSONObject;

public class DomainLookupStartEvent extends NetworkEvent {

    private String domain;

    public DomainLookupStartEvent(long timestamp) {
        super("domainLookupStart", timestamp);
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        // A null domain means the key is left out.
        json.put("domain", domain);
        return json;
    }

}
