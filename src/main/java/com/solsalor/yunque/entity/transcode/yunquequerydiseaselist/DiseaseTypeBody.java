/*
 * Stores an int id and a name and exposes them through the BaseAddressBody overrides. getIiiid
 * widens the int id to long, so an id of 42 comes back as 42L.
 */
package com.solsalor.yunque.entity.transcode.yunquequerydiseaselist;

import com.solsalor.yunque.entity.transcode.BaseAddressBody;

/**
 * One patient (disease) type of the list; id and name also serve as the picker's BaseAddressBody.
 */
public class DiseaseTypeBody extends BaseAddressBody {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public long getIiiid() {
        return id;
    }

    @Override
    public String getNnnname() {
        return name;
    }
}
