/*
 * Turns JSON response strings into transcode packet entities and copies the parsed constants into
 * static holder classes. A class name is built from a function name, loaded by reflection and
 * parsed through CommonInPacket. saveConst then picks the holder by the object's code, and
 * saveDiseaseTypeConst fills DiseaseTypeContant.
 */
package com.solsalor.yunque.global;

import android.util.Log;

import com.solsalor.common.packet.common.CommonInPacket;
import com.solsalor.yunque.entity.transcode.yunquegetconst.InPacketgetConstEntity;
import com.solsalor.yunque.entity.transcode.yunquegetconst.getConstContant;
import com.solsalor.yunque.entity.transcode.yunquegetdiseasetype.GetDiseaseTypeContant;
import com.solsalor.yunque.entity.transcode.yunquegetdiseasetype.InPacketGetDiseaseTypeEntity;

/**
 * des  保持云雀网返回的const数组
 */

public class ConstSave  {

    /**
     * Instance fields set through the constructors: saveConst uses the values this object was
     * constructed with.
     */
    private String code;
    private String value;

    public ConstSave(String value) {
        this.value = value;
    }

    public ConstSave(String code, String value) {
        this.code = code;
        this.value = value;
    }


    /**
     * Parse errors, including a class that Class.forName cannot find, are printed and then
     * rethrown for the caller to handle.
     */
    private static  Object commonParse(String jsonStr, String className) throws Exception {
        CommonInPacket packet = new CommonInPacket<>(jsonStr);
        try {
            return  packet.parseData(Class.forName(className));
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }


    private static Object getInPacketEntity(String functionName, String jsonStr){
        // A function name of getConst becomes ...transcode.yunquegetconst.InPacketgetConstEntity,
        // with the lowercased name forming the package. Any failure is logged and the method
        // returns null.
        String className = String.format("com.solsalor.yunque.entity.transcode.yunque%s.InPacket%sEntity",functionName.toLowerCase(),functionName);
        try {
            return commonParse(jsonStr,className);
        } catch (Exception e) {
            Log.e("ConstSave", e.getMessage());
        }
        return null;
    }



    private void saveDiseaseTypeConst() {
        GetDiseaseTypeContant diseaseTypeContant = new GetDiseaseTypeContant();
        InPacketGetDiseaseTypeEntity inPacketEntity = (InPacketGetDiseaseTypeEntity) ConstSave.getInPacketEntity(diseaseTypeContant.getFunctionName(), value);
        // Only a non-empty parsed list replaces the disease type list, so an empty reply keeps the
        // previous one.
        if(inPacketEntity.getDiseaseTypeInfoList().size()>0){
            DiseaseTypeContant.setDiseaseTypeList(inPacketEntity.getDiseaseTypeInfoList());
        }
    }

    /**
     * Unknown codes, and the missing code of an object built with the value-only constructor, are
     * ignored, and a failed parse leaves every list unchanged.
     */
    public void saveConst(){

        getConstContant getConstContant=new getConstContant();
        // Parsing happens before the code is inspected, so every call parses value even when the
        // code matches no case.
        InPacketgetConstEntity inPacketgetConstEntity = (InPacketgetConstEntity) getInPacketEntity(getConstContant.getFunctionName(), value);
        // A null code is mapped to an empty string because switching on a null String throws
        // NullPointerException.
        switch (code == null ? "" : code){
            case  "P004":{
                if(inPacketgetConstEntity !=null){
                    // Each matched code replaces that holder's whole list with the parsed
                    // constants.
                    HuanJiaoContant.setHuanjiaoList(inPacketgetConstEntity.getConstants());
                }
                break;
            }
            case "P036":
                if(inPacketgetConstEntity !=null){
                    GaoxueyaContant.setHuanjiaoList(inPacketgetConstEntity.getConstants());
                }
                break;
            case "P037":
                if(inPacketgetConstEntity !=null){
                    UrlsContant.setVideourls(inPacketgetConstEntity.getConstants());
                }
                break;
            case "P061":
                if(inPacketgetConstEntity !=null){
                    zhouqiContant.setZhouqiList(inPacketgetConstEntity.getConstants());
                }
                break;
            case "P062":
                if(inPacketgetConstEntity !=null){
                    xuefenContant.setXuefenList(inPacketgetConstEntity.getConstants());
                }
                break;
            case "P063":
                if(inPacketgetConstEntity !=null){
                    xueshiContant.setXueshiList(inPacketgetConstEntity.getConstants());
                }
                break;
        }
    }

}
