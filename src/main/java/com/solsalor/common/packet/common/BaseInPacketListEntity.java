/*
 * Response entity for list results that adds two typed lists, a record count and two paging values
 * to the base response fields. Counts and paging values are kept as strings, and nothing here ties
 * the count to the size of either list.
 */
package com.solsalor.common.packet.common;

import java.util.ArrayList;

/**
 * 带集合List列表返回实体
 * @param <T>
 */
public class BaseInPacketListEntity<T> extends BaseInPacketEntity {
    protected ArrayList<T> LISTs;// 列表集合
    protected String RECNUMs;// 查询的记录条数
    protected String TJR_NUM;
    protected String turnPageShowNum;
    protected String turnPageTotalNum;
    protected ArrayList<T> iAccountInfo;

    /**
     * The only constructor needs a code and message. There is no no-arg constructor here, so
     * BaseEntity.deepCopy fails on this type and throws.
     */
    public BaseInPacketListEntity(String code, String message) {
        super(code, message);
    }

    public ArrayList<T> getLISTs() {
        return LISTs;
    }

    /**
     * Reads RECNUMs; the getter and setter drop the trailing s. toString, which goes through Gson
     * and so uses field names, writes the key RECNUMs while the accessors speak of RECNUM.
     */
    public String getRECNUM() {
        return RECNUMs;
    }

    public String getTJR_NUM() {
        return TJR_NUM;
    }

    public String getTurnPageShowNum() {
        return turnPageShowNum;
    }

    public String getTurnPageTotalNum() {
        return turnPageTotalNum;
    }

    public ArrayList<T> getiAccountInfo() {
        return iAccountInfo;
    }

    public void setLISTs(ArrayList<T> lISTs) {
        LISTs = lISTs;
    }

    public void setRECNUM(String rECNUM) {
        RECNUMs = rECNUM;
    }

    public void setTJR_NUM(String tJR_NUM) {
        TJR_NUM = tJR_NUM;
    }

    public void setTurnPageShowNum(String turnPageShowNum) {
        this.turnPageShowNum = turnPageShowNum;
    }

    public void setTurnPageTotalNum(String turnPageTotalNum) {
        this.turnPageTotalNum = turnPageTotalNum;
    }

    public void setiAccountInfo(ArrayList<T> iAccountInfo) {
        this.iAccountInfo = iAccountInfo;
    }
}
