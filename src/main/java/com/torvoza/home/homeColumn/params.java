/*
 * Plain bean for one entry made of a key, a value, a type and an int seqNo; moduleInfo keeps a
 * list of them.
 */
package com.torvoza.home.homeColumn;

public class params {

    private String key;


    /**
     * Only stored, and 0 if never set; nothing here sorts a params list by this number.
     */
    private int seqNo;


    private String type;


    private String value;

    public String getKey() {
        return key;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
