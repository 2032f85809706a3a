/*
 * Request body for the town lookup, extending Requestbody with the long county_id whose towns are
 * requested.
 */
package com.solsalor.yunque.entity.transcode.yunquegettown;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketgetTownEntity extends Requestbody {
    private long county_id;

    public long getCounty_id() {
        return county_id;
    }

    public void setCounty_id(long county_id) {
        this.county_id = county_id;
    }
}
