/*
 * Pairs a count with a list of entries; count is stored rather than derived from the list, and the
 * list stays null until set.
 */
package com.torvoza.getEnterList;

import java.util.List;

public class EnteringListBean {

    public int count;
    public List<EnteringBean> enteringDtos;

    public int getCount() {
        return count;
    }

    public List<EnteringBean> getEnteringDtos() {
        return enteringDtos;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEnteringDtos(List<EnteringBean> enteringDtos) {
        this.enteringDtos = enteringDtos;
    }
}
