/*
 * Keeps an int majorId and a name. getIiiid widens majorId to long, so major 7 is reported as 7L,
 * and the name can be read only through getNnnname.
 */
package com.solsalor.yunque.entity.transcode.yunquegetmajorlist;

import com.solsalor.yunque.entity.transcode.BaseAddressBody;

/** One major of the major list, exposed through BaseAddressBody as id and name. */
public class MajorBody extends BaseAddressBody {
    private int majorId;
    private String name;

    public int getMajorId() { return majorId; }

    public void setMajorId(int majorId) { this.majorId = majorId; }

    public void setName(String name) { this.name = name; }

    @Override
    public long getIiiid() { return majorId; }

    @Override
    public String getNnnname() { return name; }
}
