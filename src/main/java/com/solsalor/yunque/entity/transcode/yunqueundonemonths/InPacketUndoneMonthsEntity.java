/*
 * Models the undone-months response. The raw JSON text goes to the JsonResponse constructor. The
 * current day, response code, message, a list of day entries and a list of month strings sit in
 * fields with getters and setters.
 */
package com.solsalor.yunque.entity.transcode.yunqueundonemonths;

import com.solsalor.yunque.entity.transcode.yunqueundonedays.InPacketUnDoneDaysEntity;
import com.solsalor.yunque.network.response.parser.JsonResponse;

import java.util.List;

/**
 * Reuses the DaysBean type from InPacketUnDoneDaysEntity, so the undone-days and undone-months
 * responses share one day-entry shape.
 */
public class InPacketUndoneMonthsEntity extends JsonResponse<Object> {

    private String curDay;
    private int respCode;
    private String respMsg;

    private List<InPacketUnDoneDaysEntity.DaysBean> days;
    private List<String> months;

    /**
     * Only forwards jsonData to the superclass; this constructor assigns none of the fields below
     * itself.
     */
    public InPacketUndoneMonthsEntity(String jsonData) {
        super(jsonData);
    }

    public String getCurDay() {
        return curDay;
    }

    public List<InPacketUnDoneDaysEntity.DaysBean> getDays() {
        return days;
    }

    public List<String> getMonths() {
        return months;
    }

    /**
     * respCode is a primitive int, so it reads 0 rather than null when no value was ever set.
     */
    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setCurDay(String curDay) {
        this.curDay = curDay;
    }

    public void setDays(List<InPacketUnDoneDaysEntity.DaysBean> days) {
        this.days = days;
    }

    public void setMonths(List<String> months) {
        this.months = months;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }


}
