/*
 * Serializable row of the hospital phone book for one department, usable wherever an
 * IPhoneBookBean is expected. Most interface methods return fixed answers: item type 1, always a
 * department and never upper. Only getHospitalId and ImHere read fields. Everything else is plain
 * data filled through setters. imHere and firstChar are public and also have accessors, so they
 * can be written either way.
 */
package com.torvoza.getlocaldepartment;

import com.torvoza.hospital.IPhoneBookBean;

import java.io.Serializable;

/**
 * A department of the local hospital (phone book). imHere and firstChar are set by the client when the list is sorted.
 */
public class LocalDepartmentBean implements Serializable, IPhoneBookBean {

    /** A phone book row of type 1 (a department entry, not a group header). */
    @Override public int getItemType() { return 1; }
    @Override public boolean isDepartment() { return true; }
    /**
     * Interface accessor for the same imHere field that isImHere and setImHere use, so both names
     * always report the same value.
     */
    @Override public boolean ImHere() { return imHere; }
    private int hospitalId;
    @Override public int getHospitalId() { return hospitalId; }
    public void setHospitalId(int hospitalId) { this.hospitalId = hospitalId; }
    /**
     * Fixed at false for every department row, whatever the fields hold.
     */
    @Override public boolean isUpper() { return false; }


    private int departmentId;
    private String name;
    private int count;
    private boolean undefinedDepartment;
    private boolean last;
    /**
     * The creation time is kept in two independent forms. Setting one never updates the other, so
     * whoever fills the bean must set both if both are read.
     */
    private String createTime;
    private long createTimeLong;

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isUndefinedDepartment() {
        return undefinedDepartment;
    }

    public void setUndefinedDepartment(boolean undefinedDepartment) {
        this.undefinedDepartment = undefinedDepartment;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getCreateTimeLong() {
        return createTimeLong;
    }

    public void setCreateTimeLong(long createTimeLong) {
        this.createTimeLong = createTimeLong;
    }

    /** Whether this is the current user's department (set while sorting). */
    public boolean imHere;
    /** Initial of the name for the letter index (set while sorting). */
    public char firstChar;

    public boolean isImHere() {
        return imHere;
    }

    public void setImHere(boolean imHere) {
        this.imHere = imHere;
    }

    public char getFirstChar() {
        return firstChar;
    }

    public void setFirstChar(char firstChar) {
        this.firstChar = firstChar;
    }

}
