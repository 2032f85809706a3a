/*
 * Request body for the high-risk list, adding a disease id (0 by default) to the fields of
 * BaseRequestModel.
 */
package com.torvoza.gaowei;

import com.renladex.BaseRequestModel;

public class GetGaoweiRequest extends BaseRequestModel {

    private int diseaseId;

    public int getDiseaseId() {
        return diseaseId;
    }

    public void setDiseaseId(int diseaseId) {
        this.diseaseId = diseaseId;
    }

}
