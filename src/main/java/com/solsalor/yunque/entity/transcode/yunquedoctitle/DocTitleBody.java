/*
 * Holds one title as an int id and a name, and reports them through the getIiiid and getNnnname
 * overrides of BaseAddressBody. The name has a setter but no getter of its own, so getNnnname is
 * the only way to read it.
 */
package com.solsalor.yunque.entity.transcode.yunquedoctitle;

import com.solsalor.yunque.entity.transcode.BaseAddressBody;

public class DocTitleBody extends BaseAddressBody {

    private int titleId;
    private String name;


    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    @Override
    public String getNnnname() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Widens the int titleId to long.
     */
    @Override
    public long getIiiid() {
        return titleId;
    }
}
