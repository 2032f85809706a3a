/*
 * Holds disease categories in a public static field that starts empty; the setter swaps the
 * reference rather than copying, so all readers share one list.
 */
package com.solsalor.yunque.global;

import com.solsalor.yunque.entity.transcode.yunquegetcontant.diseaseBody;

import java.util.ArrayList;
import java.util.List;

/**
 * 疾病分类
 */
public class DiseaseContant {
    public static List<diseaseBody> diseaseList;

    static {
        diseaseList = new ArrayList<>();
    }

    public static List<diseaseBody> getDiseaseList() {
        return diseaseList;
    }

    public static void setDiseaseList(List<diseaseBody> diseaseList) {
        DiseaseContant.diseaseList = diseaseList;
    }
}
