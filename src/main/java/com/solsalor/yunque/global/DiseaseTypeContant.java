/*
 * Keeps disease types in a shared static list that the setter can replace or that can be rebuilt
 * from the JSON cached in preferences.
 */
package com.solsalor.yunque.global;

import android.content.Context;
import android.text.TextUtils;

import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.PrefKeys;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.yunquegetdiseasetype.DiseaseTypeBody;
import com.solsalor.yunque.entity.transcode.yunquegetdiseasetype.GetDiseaseTypeContant;
import com.solsalor.yunque.entity.transcode.yunquegetdiseasetype.InPacketGetDiseaseTypeEntity;

import java.util.ArrayList;
import java.util.List;

public class DiseaseTypeContant {

    public static List<DiseaseTypeBody> diseaseTypeList = new ArrayList<>();

    public static List<DiseaseTypeBody> getDiseaseTypeList() {
        return diseaseTypeList;
    }

    public static void setDiseaseTypeList(List<DiseaseTypeBody> diseaseTypeList) {
        DiseaseTypeContant.diseaseTypeList = diseaseTypeList;
    }

    public static List<DiseaseTypeBody> getDiseaseTypeList(Context context ){
        GetDiseaseTypeContant diseaseTypeContant = new GetDiseaseTypeContant();
        String jsonStr = PreferenceManager.getValueByKey(PrefKeys.diseaseTypeJsonKey);
        // The current list is cleared in place first, so anyone holding it sees the change, and
        // with nothing stored it comes back empty.
        diseaseTypeList.clear();
        if (!TextUtils.isEmpty(jsonStr)) {
            // The context must be an AbsContentActivity, whose getInPacketEntity parses the stored
            // JSON; the parsed types are appended to the cleared list.
            InPacketGetDiseaseTypeEntity inPacketEntity = (InPacketGetDiseaseTypeEntity) ((AbsContentActivity)context).getInPacketEntity(diseaseTypeContant.getFunctionName(), jsonStr);
            diseaseTypeList.addAll(inPacketEntity.getDiseaseTypeInfoList());
            return diseaseTypeList;
        }
        return diseaseTypeList;
    }


}
