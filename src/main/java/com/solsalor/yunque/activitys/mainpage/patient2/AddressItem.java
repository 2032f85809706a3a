/*
 * Holds an id and name set through its setters, and returns them from the two getters it overrides
 * from BaseAddressBody.
 */
package com.solsalor.yunque.activitys.mainpage.patient2;

import com.solsalor.yunque.entity.transcode.BaseAddressBody;

public class AddressItem extends BaseAddressBody {

    private int id;
    private String name;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public long getIiiid() {
        // The int id widens to long here, and an id never set reads as 0.
        return id;
    }

    @Override
    public String getNnnname() {
        return name;
    }

}
