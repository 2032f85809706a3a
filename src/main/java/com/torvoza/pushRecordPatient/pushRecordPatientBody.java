/*
 * Wraps one response page as a list of pushRecordPatientSBody entries.
 */
package com.torvoza.pushRecordPatient;

import java.util.List;

public class pushRecordPatientBody {

    private List<pushRecordPatientSBody> modelList;

    public List<pushRecordPatientSBody> getModelList() {
        return modelList;
    }

    public void setModelList(List<pushRecordPatientSBody> modelList) {
        this.modelList = modelList;
    }
}
