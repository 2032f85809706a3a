/*
 * Request entity that carries a typed list together with its record count as a string.
 */
package com.solsalor.common.packet.common;

import java.util.ArrayList;

public class BaseOutPacketListEntity<T> extends BaseOutPacketEntity {
    protected ArrayList<T> LIST;// 列表集合
    protected String RECNUM;// 查询的记录条数

    public BaseOutPacketListEntity(String transCode) {
        super(transCode);
    }

    public ArrayList<T> getLIST() {
        return LIST;
    }

    public String getRECNUM() {
        return RECNUM;
    }

    /**
     * Keeps RECNUM in step with the list, so a three-item list gives "3". A null list is stored
     * first and then throws NullPointerException at size().
     */
    public void setLIST(ArrayList<T> lISTSource) {
        LIST = lISTSource;
        setRECNUM(Integer.toString(lISTSource.size()));
    }

    public void setRECNUM(String rECNUM) {
        RECNUM = rECNUM;
    }

    public BaseOutPacketListEntity(String transCode, String rECNUM) {
        super(transCode);
        RECNUM = rECNUM;
    }
}
