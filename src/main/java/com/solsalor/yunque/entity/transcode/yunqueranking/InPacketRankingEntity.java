/*
 * Response packet for the ranking list: the constructor passes the JSON text to the CommonInPacket
 * constructor, and the setters fill a code, a message and a list of picaChampionshipModels items.
 */
package com.solsalor.yunque.entity.transcode.yunqueranking;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

public class InPacketRankingEntity extends CommonInPacket<Object> {
    private int respCode;
    private String respMsg;
    /**
     * Null until its setter runs, so callers must check it before iterating.
     */
    private List<picaChampionshipModels> picaChampionshipModels;

    public InPacketRankingEntity(String packetJsonStr) {
        super(packetJsonStr);
    }

    public List<picaChampionshipModels> getPicaChampionshipModels() {
        return picaChampionshipModels;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    /**
     * Spells out the element type in full; it names the same class as the field's
     * List<picaChampionshipModels>.
     */
    public void setPicaChampionshipModels(List<com.solsalor.yunque.entity.transcode.yunqueranking.picaChampionshipModels> picaChampionshipModels) {
        this.picaChampionshipModels = picaChampionshipModels;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
