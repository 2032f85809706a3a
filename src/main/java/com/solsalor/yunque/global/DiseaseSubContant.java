/*
 * Static holder for disease subcategories, with a lookup that groups them under a parent category.
 */
package com.solsalor.yunque.global;

import com.solsalor.yunque.entity.transcode.yunquegetcontant.diseaseBody;
import com.solsalor.yunque.entity.transcode.yunquegetcontant.diseaseBodySub;

import java.util.ArrayList;
import java.util.List;

/**
 * 疾病子分类
 */
public class DiseaseSubContant {

    public static List<diseaseBodySub> diseaseList;

    static {
        diseaseList = new ArrayList<>();
    }

    public static List<diseaseBodySub> getDiseaseList() {
        return diseaseList;
    }

    public static List<diseaseBodySub> getDiseaseListById(diseaseBody diseaseBody){
        List<diseaseBodySub> list=new ArrayList<>();

        // Builds a new list of entries whose patient_type_id equals the parent's id, leaving the
        // shared list untouched; no match gives an empty list.
        for(diseaseBodySub sub:diseaseList){
            if(sub.getPatient_type_id()==diseaseBody.getId())
                list.add(sub);
        }
        return list;
    }
    public static void setDiseaseList(List<diseaseBodySub> diseaseList) {
        DiseaseSubContant.diseaseList = diseaseList;
    }
}
