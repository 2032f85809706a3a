/*
 * Request model holding only the town id that GetVillageService sends to the village lookup.
 */
package com.torvoza.getvillages;

import com.renladex.BaseRequestModel;

public class GetVillageRequest extends BaseRequestModel {

    private long townId;

    public long getTownId() {
        return townId;
    }

    public void setTownId(long townId) {
        this.townId = townId;
    }

}
