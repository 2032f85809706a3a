/*
 * Mutable row model for one institution in a phone-book list; it implements IPhoneBookBean with
 * plain fields, reports item type 1 and exposes its int id as the hospital id.
 */
package com.torvoza.hospital;

public class HospitalBean implements IPhoneBookBean {
    /**
     * Returns 1 where IPhoneBookBean's default is 0, so a multi-type adapter can tell these rows
     * apart from other entries.
     */
    @Override public int getItemType() { return 1; }
    private String name;
    /**
     * False unless set; GetUpperHospitalService.onLocalResponse sets it to true on the bean it
     * receives.
     */
    private boolean isUpper = false;
    private String hospitalAddress;
    private int id;
    private int approveStatus;
    private char firstChar;
    private long woId;
    private boolean isLast;

    public int getApproveStatus() {
        return approveStatus;
    }

    public char getFirstChar() {
        return firstChar;
    }

    public String getHospitalAddress() {
        return hospitalAddress;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getWoId() {
        return woId;
    }

    public boolean isLast() {
        return isLast;
    }

    public boolean isUpper() {
        return isUpper;
    }

    public void setApproveStatus(int approveStatus) {
        this.approveStatus = approveStatus;
    }

    public void setFirstChar(char firstChar) {
        this.firstChar = firstChar;
    }

    public void setHospitalAddress(String hospitalAddress) {
        this.hospitalAddress = hospitalAddress;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpper(boolean upper) {
        isUpper = upper;
    }

    public void setWoId(long woId) {
        this.woId = woId;
    }

    /**
     * Same value as getId(), satisfying the interface contract.
     */
    @Override
    public int getHospitalId() {
        return getId();
    }
}
