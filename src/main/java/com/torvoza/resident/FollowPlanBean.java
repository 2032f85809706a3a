/*
 * Group row for one plan, with ResidentBean children. planId, planName and count back the generic
 * classify id, name and count that callers of the base class use. The row reports LEVEL_CLASSIFY
 * both as its expandable level and as its list item type.
 */
package com.torvoza.resident;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FollowPlanBean extends AbstractClassifyBean<ResidentBean> implements MultiItemEntity {
    private long planId;
    private String planName;
    /**
     * Returned by getClassifyCount; it is set on its own and is not derived from the children held
     * by the base class.
     */
    private int count;

    public long getPlanId() {
        return planId;
    }

    public void setPlanId(long planId) {
        this.planId = planId;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int getLevel() {
        return AbstractClassifyBean.LEVEL_CLASSIFY;
    }

    @Override
    public int getClassifyCount() {
        return count;
    }

    @Override
    public long getClassifyId() {
        return planId;
    }

    @Override
    public String getClassifyName() {
        return planName;
    }

    @Override
    public int getItemType() {
        return AbstractClassifyBean.LEVEL_CLASSIFY;
    }
}
