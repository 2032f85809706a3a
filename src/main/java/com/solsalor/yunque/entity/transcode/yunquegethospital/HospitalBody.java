package com.solsalor.yunque.entity.transcode.yunquegethospital;

import com.solsalor.yunque.entity.transcode.BaseAddressBody;

/**
 * A hospital in a selection list: its id and name (also its list id and display name).
 */
public class HospitalBody extends BaseAddressBody {
    private int id;
    private String name;
    /** Selection state in the list (client side). */
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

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
