/*
 * Request for the unfiltered appointment list: search text fields (id number, phone, name,
 * nickname), paging, status and time filters on top of BaseRequestModel; GetAppointListService
 * sends it whole to ApiService.getAppointList.
 */
package com.torvoza.getAppointList;

import com.renladex.BaseRequestModel;

public class GetAppointListRequest extends BaseRequestModel {

    private String idNo;

    private String mobilePhone;

    private String name;

    private String nickname;

    /**
     * pageNo and pageSize have no defaults here and stay 0 unless the caller sets them.
     */
    private int pageNo;

    private int pageSize;

    /**
     * status is a boxed Integer, so it can stay null, unlike the other numeric fields, which
     * default to 0.
     */
    private Integer status;

    private int timeCode;

    private String timeRange; //时间段

    /**
     * timeType, timeCode and timeRange are independent fields, and nothing in this class ties
     * their values together.
     */
    private int timeType;

    public String getIdNo() {
        return idNo;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Integer getStatus() {
        return status;
    }

    public int getTimeCode() {
        return timeCode;
    }

    public String getTimeRange() {
        return timeRange;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTimeCode(int timeCode) {
        this.timeCode = timeCode;
    }

    public void setTimeRange(String timeRange) {
        this.timeRange = timeRange;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }
}
