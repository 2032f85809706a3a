/*
 * Village record in camelCase form, with public fields and matching accessors, that plugs into
 * BaseAddressBody by overriding getIiiid and getNnnname.
 */
package com.solsalor.yunque.entity.transcode.yunquegetvillage;

import com.solsalor.yunque.entity.transcode.BaseAddressBody;

public class VillageBean extends BaseAddressBody {

    public int id;
    public long townId;
    public long villageId;
    public String villageName;

    public int getId() {
        return id;
    }

    public long getTownId() {
        return townId;
    }

    public long getVillageId() {
        return villageId;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTownId(long townId) {
        this.townId = townId;
    }

    public void setVillageId(long villageId) {
        this.villageId = villageId;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    /**
     * Returns villageId, not id, so code using the base type sees the village's own number; the
     * separate int id plays no part here.
     */
    @Override
    public long getIiiid() {
        return villageId;
    }

    @Override
    public String getNnnname() {
        return villageName;
    }
}
