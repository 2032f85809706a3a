/*
 * Request body that adds a town_id to Requestbody's fields; as a primitive long it is 0 until set.
 */
package com.solsalor.yunque.entity.transcode.yunquegetvillage;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketgetVillageEntity extends Requestbody {

    private long town_id;

    public long getTown_id() {
        return town_id;
    }

    public void setTown_id(long town_id) {
        this.town_id = town_id;
    }
}
