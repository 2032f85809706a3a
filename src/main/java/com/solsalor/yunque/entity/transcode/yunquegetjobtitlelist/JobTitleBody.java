/*
 * One job-title entry, exposed through BaseAddressBody's overridable name and id accessors, so it
 * can be handled like the other bodies of that type.
 */
package com.solsalor.yunque.entity.transcode.yunquegetjobtitlelist;

import com.solsalor.yunque.entity.transcode.BaseAddressBody;

public class JobTitleBody extends BaseAddressBody {
    private String name;
    private int titleId;
    @Override
    public String getNnnname(){return getName();}
    @Override
    public long getIiiid(){return getTitleId();}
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
