/*
 * Holds one join-method record, the response body type of JoinMethodService: a joinWay code, a
 * problem and its answer, the hospitalId and woId it belongs to, plus creator, modifier, their
 * times and a delete flag. It is a mutable bean with one getter and setter per field and no
 * checks.
 */
package com.solsalor.yunque.activitys.method.bean;

import java.io.Serializable;

/**
 * Serializable lets an instance travel through Java serialization, such as an Intent extra; with
 * no serialVersionUID declared, changing the fields changes the computed one.
 */
public class JoinMethodEntity implements Serializable {

    /**
     * Numeric fields stay 0 and strings null until set, so a 0 cannot be told apart from an absent
     * value.
     */
    private String answer;
    private int createdId;
    private String createdTime;
    private int deleteFlag;
    /**
     * Ids are int here while the request classes use long; copying into a request widens without
     * loss, the reverse needs a cast.
     */
    private int hospitalId;
    private int id;
    private int joinWay;
    private int modifiedId;
    private String modifiedTime;
    private String problem;
    private int woId;
    public String getAnswer() {
        return answer;
    }

    public int getCreatedId() {
        return createdId;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public int getId() {
        return id;
    }

    public int getJoinWay() {
        return joinWay;
    }

    public int getModifiedId() {
        return modifiedId;
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    public String getProblem() {
        return problem;
    }

    public int getWoId() {
        return woId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setCreatedId(int createdId) {
        this.createdId = createdId;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJoinWay(int joinWay) {
        this.joinWay = joinWay;
    }

    public void setModifiedId(int modifiedId) {
        this.modifiedId = modifiedId;
    }

    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public void setWoId(int woId) {
        this.woId = woId;
    }
}
