/*
 * Carries filter and paging parameters for the entry list call; GetEnterListService hands this
 * object whole to getEnterList. The fields are public and also have accessors, so both routes
 * change the same values.
 */
package com.torvoza.getEnterList;

import com.renladex.BaseRequestModel;

public class GetEnterListRequest extends BaseRequestModel {

    /**
     * The four text filters default to null until set.
     */
    public String idNo;
    public String mobilePhone;
    public String name;
    public String nickname;
    /**
     * pageNo and pageSize are plain ints with no bounds checks, so 0 or negative values are kept
     * exactly as given.
     */
    public int pageNo;
    public int pageSize;
    /**
     * status, timeCode and timeType also default to 0 when never set, so an unset filter reads as
     * 0 rather than as absent.
     */
    public int status;
    public int timeCode;
    /**
     * timeRange is a String here, while EnteringBean holds its timeRange as Object, so values do
     * not carry across between the two without conversion.
     */
    public String timeRange;
    public int timeType;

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

    public int getStatus() {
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

    public void setStatus(int status) {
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
