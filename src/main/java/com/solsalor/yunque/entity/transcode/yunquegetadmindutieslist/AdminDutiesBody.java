/*
 * Holds one entry of the admin duties list, a name and an integer title id, and serves them
 * through the two BaseAddressBody accessors it overrides.
 */
package com.solsalor.yunque.entity.transcode.yunquegetadmindutieslist;

import com.solsalor.yunque.entity.transcode.BaseAddressBody;

public class AdminDutiesBody extends BaseAddressBody {

    private String name;
    private int titleId;

    /**
     * Widens the int title id to long, so a titleId of 7 comes back as 7L; it goes through
     * getTitleId, so a subclass overriding that getter changes this result too.
     */
    @Override
    public long getIiiid() {
        return getTitleId();
    }

    @Override
    public String getNnnname() {
        return getName();
    }

    public String getName() {
        return name;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }
}
