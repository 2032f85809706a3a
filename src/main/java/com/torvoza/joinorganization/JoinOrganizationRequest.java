/*
 * Holds the fields sent when asking to join an organization, as a plain bean with a getter and
 * setter for each.
 */
package com.torvoza.joinorganization;

import com.renladex.BaseRequestModel;

public class JoinOrganizationRequest extends BaseRequestModel {
    private String answer;
    private String department;
    /**
     * Id fields are Integer objects, so each reads null until its setter runs.
     */
    private Integer departmentId;
    private Integer doctorId;

    public String getAnswer() {
        return answer;
    }

    public String getDepartment() {
        return department;
    }

    public Integer getDepartmentId() {
        return departmentId;
    }

    public Integer getDoctorId() {
        return doctorId;
    }

    public String getHospital() {
        return hospital;
    }

    public Integer getHospitalId() {
        return hospitalId;
    }

    public Integer getOperatorId() {
        return operatorId;
    }

    /**
     * Declared below the getters that read them; the placement has no effect on what those getters
     * return.
     */
    private String hospital;
    private Integer hospitalId;
    private Integer operatorId;

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    /**
     * Takes a primitive int, as do setHospitalId and setOperatorId, so these three ids can be
     * filled but not put back to null through their setters; setDoctorId takes Integer and can.
     */
    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }
}
