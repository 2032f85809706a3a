/*
 * Same shape as CreatePatientsBean, and the type that CreatePatientsService expects inside its
 * BaseResponseModel: four PatientsBean lists for repeated entries, name errors, phone errors and
 * successes, plus a success count. Each list stays null until it is set, and successNum is a
 * separate value that nothing here derives from successList.
 */
package com.torvoza.createpatients;

import java.util.ArrayList;

public class CreatePatientsBody {
    public ArrayList<PatientsBean> getDataRepeatList() {
        return dataRepeatList;
    }

    public ArrayList<PatientsBean> getNameErrorList() {
        return nameErrorList;
    }

    public ArrayList<PatientsBean> getPhoneErrorList() {
        return phoneErrorList;
    }

    public ArrayList<PatientsBean> getSuccessList() {
        return successList;
    }

    public int getSuccessNum() {
        return successNum;
    }

    public void setDataRepeatList(ArrayList<PatientsBean> dataRepeatList) {
        this.dataRepeatList = dataRepeatList;
    }

    public void setNameErrorList(ArrayList<PatientsBean> nameErrorList) {
        this.nameErrorList = nameErrorList;
    }

    public void setPhoneErrorList(ArrayList<PatientsBean> phoneErrorList) {
        this.phoneErrorList = phoneErrorList;
    }

    public void setSuccessList(ArrayList<PatientsBean> successList) {
        this.successList = successList;
    }

    public void setSuccessNum(int successNum) {
        this.successNum = successNum;
    }

    public ArrayList<PatientsBean> dataRepeatList;
    public ArrayList<PatientsBean> nameErrorList;
    public ArrayList<PatientsBean> phoneErrorList;
    public ArrayList<PatientsBean> successList;
    public int successNum;
}
