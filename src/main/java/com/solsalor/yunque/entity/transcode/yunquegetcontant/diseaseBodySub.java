/*
 * Holds only patient_type_id. Finding the subcategories of one category means keeping those whose
 * value equals that category's id.
 */
package com.solsalor.yunque.entity.transcode.yunquegetcontant;

/**
 * A disease subcategory, as DiseaseSubContant keeps them; patient_type_id is the id of its category.
 */
public class diseaseBodySub {
    private int patient_type_id;

    public int getPatient_type_id() {
        return this.patient_type_id;
    }

    public void setPatient_type_id(int patient_type_id) {
        this.patient_type_id = patient_type_id;
    }
}
