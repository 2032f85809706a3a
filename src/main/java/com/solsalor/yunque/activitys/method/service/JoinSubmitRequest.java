/*
 * Carries what is submitted for a join method: the joinWay code, a problem and its answer, and the
 * hospitalId and woId they apply to. JoinSubmitService hands the whole object to
 * ApiService.joinSubmitMethod.
 */
package com.solsalor.yunque.activitys.method.service;

import com.renladex.BaseRequestModel;

public class JoinSubmitRequest extends BaseRequestModel {

    private String answer;
    private long hospitalId;
    /**
     * joinWay is an int, the same type as in JoinMethodEntity, while both ids are long; strings
     * stay null until set.
     */
    private int joinWay;
    private String problem;
    private long woId;

    public String getAnswer() {
        return answer;
    }

    public long getHospitalId() {
        return hospitalId;
    }

    public int getJoinWay() {
        return joinWay;
    }

    public String getProblem() {
        return problem;
    }

    public long getWoId() {
        return woId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setHospitalId(long hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setJoinWay(int joinWay) {
        this.joinWay = joinWay;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public void setWoId(long woId) {
        this.woId = woId;
    }

}
