/*
 * Response object for the city request: the content string is passed to the JsonResponse parent
 * constructor, while respCode, respMsg and the CityBean list sit in fields set only through the
 * setters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetcity;

import com.solsalor.yunque.network.response.parser.JsonResponse;

import java.util.List;

public class InPacketgetCityEntity extends JsonResponse<Object> {
    private int respCode;
    private String respMsg;
    /**
     * Null until setCityList runs; getCityList returns this same reference.
     */
    private List<CityBean> cityList;

    public InPacketgetCityEntity(String content) {
        super(content);
    }

    public List<CityBean> getCityList(){return cityList;}

    public int getRespCode(){return this.respCode;}

    public String getRespMsg(){return this.respMsg;}

    public void setCityList(List<CityBean> cityList){
        this.cityList = cityList;
    }

    public void setRespCode(int respCode){
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg){
        this.respMsg = respMsg;
    }

}
