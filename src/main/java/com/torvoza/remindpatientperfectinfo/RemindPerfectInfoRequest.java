/*
 * Carries the two integer inputs for the remindPerfectInfo call, a patient id and a QR code type;
 * both stay 0 until they are set.
 */
package com.torvoza.remindpatientperfectinfo;

import com.renladex.BaseRequestModel;

public class RemindPerfectInfoRequest extends BaseRequestModel {

    private int patientId;
    private int qrcodeType;

    public int getPatientId() {
        return patientId;
    }

    public int getQrcodeType() {
        return qrcodeType;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public void setQrcodeType(int qrcodeType) {
        this.qrcodeType = qrcodeType;
    }
}
