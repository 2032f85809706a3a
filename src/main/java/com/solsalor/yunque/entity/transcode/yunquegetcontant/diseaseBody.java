/*
 * Holds only an int id, which the patient_type_id of diseaseBodySub refers back to.
 */
package com.solsalor.yunque.entity.transcode.yunquegetcontant;

/**
 * A disease category, as DiseaseContant keeps them; its id is what the subcategories point to.
 */
public class diseaseBody {
    private int id;

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
