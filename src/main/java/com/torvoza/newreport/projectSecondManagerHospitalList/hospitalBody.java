/*
 * Holds one hospital's long id and name, and returns the same two values from the BaseAddressBody
 * overrides, so the base type's id and display name always match getId and getName.
 */
package com.torvoza.newreport.projectSecondManagerHospitalList;

import com.solsalor.yunque.entity.transcode.BaseAddressBody;

/**
 * One hospital of a project's second-level list.
 */
public class hospitalBody extends BaseAddressBody {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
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
