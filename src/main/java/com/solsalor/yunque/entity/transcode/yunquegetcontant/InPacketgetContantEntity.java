/*
 * Response object for the getContant request: the content string goes to the JsonResponse parent
 * constructor, and the result code, message and four typed lists are kept in separate fields that
 * only the setters fill. Each getter returns the field as stored, so a list stays null until its
 * setter has run.
 */
package com.solsalor.yunque.entity.transcode.yunquegetcontant;

import com.solsalor.yunque.network.response.parser.JsonResponse;

import java.util.List;

public class InPacketgetContantEntity extends JsonResponse<Object> {
    private int respCode;
    private String respMsg;
    /**
     * Elements are projectBody, which is Parcelable, so entries from this list can be passed
     * between Android components.
     */
    private List<projectBody> picapProjectModelList;
    private List<resultBody> picapProjectsResultModelList;
    private List<diseaseBody> picapPatientTypeModelList;
    /**
     * Kept in its own field with element type diseaseBodySub, apart from
     * picapPatientTypeModelList; nothing in this class copies or links data between the two lists.
     */
    private List<diseaseBodySub> picapPatientTypeModelListTmp;

    /**
     * Only passes content to the parent; none of the fields here are set by this constructor.
     */
    public InPacketgetContantEntity(String content) {
        super(content);
    }

    public List<diseaseBody> getPicapPatientTypeModelList(){return this.picapPatientTypeModelList;}

    public List<diseaseBodySub> getPicapPatientTypeModelListTmp(){return this.picapPatientTypeModelListTmp;}

    public List<projectBody> getPicapProjectModelList(){return this.picapProjectModelList;}

    public List<resultBody> getPicapProjectsResultModelList(){return this.picapProjectsResultModelList;}

    public int getRespCode(){return this.respCode;}

    public String getRespMsg(){return this.respMsg;}

    public void setPicapPatientTypeModelList(List<diseaseBody> picapPatientTypeModelList){
        this.picapPatientTypeModelList = picapPatientTypeModelList;
    }

    public void setPicapPatientTypeModelListTmp(List<diseaseBodySub> picapPatientTypeModelListTmp){
        this.picapPatientTypeModelListTmp = picapPatientTypeModelListTmp;
    }

    public void setPicapProjectModelList(List<projectBody> picapProjectModelList){
        this.picapProjectModelList = picapProjectModelList;
    }

    public void setPicapProjectsResultModelList(List<resultBody> picapProjectsResultModelList){
        this.picapProjectsResultModelList = picapProjectsResultModelList;
    }

    public void setRespCode(int respCode){
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg){
        this.respMsg = respMsg;
    }
}
