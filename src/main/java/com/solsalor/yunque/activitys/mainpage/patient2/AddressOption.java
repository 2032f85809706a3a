/*
 * Adapts a free-text value and an integer code to BaseAddressBody, so list and dialog code can
 * treat it like an address entry. The name getter returns value, and the id getter returns no
 * widened to long; they stay null and 0 until the setters run.
 */
package com.solsalor.yunque.activitys.mainpage.patient2;

import com.solsalor.yunque.entity.transcode.BaseAddressBody;

public class AddressOption extends BaseAddressBody {
    private String value;
    private int no;

    @Override
    public String getNnnname() {
        return value;
    }

    @Override
    public long getIiiid() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
