/*
 * Village record using snake_case fields, with private storage and accessors, that maps into
 * BaseAddressBody through two overrides.
 */
package com.solsalor.yunque.entity.transcode.yunquegetvillage;

import com.solsalor.yunque.entity.transcode.BaseAddressBody;

public class villageBody extends BaseAddressBody {
    private long town_id;
    private long village_id;
    private String village_name;

    public long getTown_id() {
        return town_id;
    }

    public long getVillage_id() {
        return village_id;
    }

    public String getVillage_name() {
        return village_name;
    }

    public void setTown_id(long town_id) {
        this.town_id = town_id;
    }

    public void setVillage_id(long village_id) {
        this.village_id = village_id;
    }

    public void setVillage_name(String village_name) {
        this.village_name = village_name;
    }

    /**
     * Reports village_id as the base-type id, the same role villageId plays in VillageBean;
     * town_id is not exposed through the base type.
     */
    @Override
    public long getIiiid() {
        return village_id;
    }

    @Override
    public String getNnnname() {
        return village_name;
    }
}
