/*
 * Response wrapper that pairs a count with a list of plan rows; the count is stored as given and
 * is not checked against the list size.
 */
package com.torvoza.resident;

import java.util.List;

public class FollowPlanListBean {
    private int count;
    private List<FollowPlanBean> fuTabulationDtos;

    public int getCount() {
        return count;
    }

    public List<FollowPlanBean> getFuTabulationDtos() {
        return fuTabulationDtos;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFuTabulationDtos(List<FollowPlanBean> fuTabulationDtos) {
        this.fuTabulationDtos = fuTabulationDtos;
    }
}
