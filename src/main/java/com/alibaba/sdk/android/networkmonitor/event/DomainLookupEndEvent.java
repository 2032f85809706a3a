/*
 * Event with id domainLookupEnd. It records the looked-up domain and its resolved addresses,
 * written as domain and a dnsIPs array.
 */
package com.alibaba.sdk.android.networkmonitor.event;

import java.net.InetAddress;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DomainLookupEndEvent extends NetworkEvent {

    private String domain;
    private List<InetAddress> addresses;

    public DomainLookupEndEvent(long timestamp) {
        super("domainLookupEnd", timestamp);
    }

    public void setAddresses(List<InetAddress> addresses) {
        this.addresses = addresses;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        // A null domain removes the key, so it is omitted.
        json.put("domain", domain);
        // A null or empty address list omits dnsIPs entirely rather than writing an empty array.
        if (addresses != null && !addresses.isEmpty()) {
            JSONArray jsonArray = new JSONArray();
            for (InetAddress address : addresses) {
                jsonArray.put(address.getHostAddress());
            }
            json.put("dnsIPs", jsonArray);
        }
        return json;
    }

}
