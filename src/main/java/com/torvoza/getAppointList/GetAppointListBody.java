/*
 * Response body for both appointment-list calls: a count, plus the page of AppointmentBean items
 * under enteringDtos, which the filter service passes to its paging logic.
 */
package com.torvoza.getAppointList;

import java.util.List;

public class GetAppointListBody {

    public int count;
    public List<AppointmentBean> enteringDtos;

    public int getCount() {
        return count;
    }

    public List<AppointmentBean> getEnteringDtos() {
        return enteringDtos;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEnteringDtos(List<AppointmentBean> enteringDtos) {
        this.enteringDtos = enteringDtos;
    }

}
