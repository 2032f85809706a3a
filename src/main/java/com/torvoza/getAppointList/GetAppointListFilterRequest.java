/*
 * Request for the filtered appointment list, carrying plan id, plan times id, day type and paging
 * fields on top of BaseRequestModel; GetAppointListFilterService builds it once and updates pageNo
 * before each call.
 */
package com.torvoza.getAppointList;

import com.renladex.BaseRequestModel;

public class GetAppointListFilterRequest extends BaseRequestModel {

    /**
     * The plan id is a long, unlike the int planTimesId.
     */
    private long fuPlanId;
    /**
     * Starts at 1 rather than 0, and the filter service never changes it, so every request that
     * service builds sends 1.
     */
    private int workStation = 1;
    private int planTimesId;
    private int dayType;
    private int pageNo;
    private int pageSize;

    public int getDayType() {
        return dayType;
    }

    public long getFuPlanId() {
        return fuPlanId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPlanTimesId() {
        return planTimesId;
    }

    public int getWorkStation() {
        return workStation;
    }

    public void setDayType(int dayType) {
        this.dayType = dayType;
    }

    public void setFuPlanId(long fuPlanId) {
        this.fuPlanId = fuPlanId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPlanTimesId(int planTimesId) {
        this.planTimesId = planTimesId;
    }

    public void setWorkStation(int workStation) {
        this.workStation = workStation;
    }
}
