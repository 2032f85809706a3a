/*
 * Holds one date string; GetAppointedNumService passes the whole object to the getAppointedNum API
 * call, and no date format is checked here.
 */
package com.torvoza.getAppointedNum;

import com.renladex.BaseRequestModel;

public class GetAppointedNumRequest extends BaseRequestModel {

    private String makeAnAppointDate;

    public String getMakeAnAppointDate() {
        return makeAnAppointDate;
    }

    public void setMakeAnAppointDate(String makeAnAppointDate) {
        this.makeAnAppointDate = makeAnAppointDate;
    }
}
