/*
 * Keeps a long id and a name that can only be set through the setters and only read through the
 * two BaseAddressBody overrides.
 */
package com.solsalor.yunque.entity.transcode.yunquegetdoctitle;

import com.solsalor.yunque.entity.transcode.BaseAddressBody;

/** One title entry, exposed through BaseAddressBody as id and name. */
public class titleBody extends BaseAddressBody {
    private long id;
    private String name;

    public void setId(long id) { this.id = id; }

    public void setName(String name) { this.name = name; }

    @Override
    public long getIiiid() { return id; }

    @Override
    public String getNnnname() { return name; }
}
