/*
 * Holds one entry of a level or type list: a number, its display value and a selection flag.
 */
package com.torvoza.getorganizationtypeorlevel;

public class LevelOrTypeBody {
    private int no;
    private String value;
    /**
     * Starts as false in a new instance; only setSelect changes it here.
     */
    private boolean select;

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelect(){
        return select;
    }

    public void setSelect(boolean isSelect){
        this.select = isSelect;
    }
}
