/*
 * Request model pairing a list of integer ids with one integer flag; MarkFlagService hands the
 * whole object to ApiService.markFlag.
 */
package com.torvoza.markflag;

import com.renladex.BaseRequestModel;

import java.util.List;

public class MarkFlagRequest extends BaseRequestModel {
    /**
     * Null until setIds is called; the getter returns the stored list itself, not a copy.
     */
    private List<Integer> ids;
    private int flag;

    public int getFlag() {
        return flag;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }
}
