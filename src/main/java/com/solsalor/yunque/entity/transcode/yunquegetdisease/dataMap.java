/*
 * Wraps a single ArrayList of newdiseaseBody entries under the name microProfessionalList. The
 * getter returns that same list, or null if it was never set.
 */
package com.solsalor.yunque.entity.transcode.yunquegetdisease;

import java.util.ArrayList;

public class dataMap {
    private ArrayList<newdiseaseBody> microProfessionalList;

    public ArrayList<newdiseaseBody> getMicroProfessionalList() {
        return microProfessionalList;
    }

    public void setMicroProfessionalList(ArrayList<newdiseaseBody> microProfessionalList) {
        this.microProfessionalList = microProfessionalList;
    }
}
