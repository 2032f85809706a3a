/*
 * Holds the parsed reply of the town lookup: a response code, a message and a list of townBody
 * entries. Each entry answers the BaseAddressBody id and name queries with its town id and town
 * name.
 */
package com.solsalor.yunque.entity.transcode.yunquegettown;

import com.solsalor.yunque.network.response.parser.JsonResponse;

import java.util.List;

public class InPacketgetTownEntity extends JsonResponse<Object>{

    private int respCode;
    private String respMsg;
    private List<townBody> townList;

    public InPacketgetTownEntity(String response) {
        super(response);
    }
    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public List<townBody> getTownList() {
        return townList;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public void setTownList(List<townBody> townList) {
        this.townList = townList;
    }
}
