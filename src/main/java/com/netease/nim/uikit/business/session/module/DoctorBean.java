package com.netease.nim.uikit.business.session.module;

import java.io.Serializable;

/**
 * Doctor card carried in a doctor-info message.
 */
public class DoctorBean implements Serializable {
    private String doctorId;
    private String doctorName;
    private String title;
    private String department;
    private String hospital;
    private String goodAt;
    private String avatar;

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getTitle() {
        return title;
    }

    public String getDepartment() {
        return department;
    }

    public String getHospital() {
        return hospital;
    }

    public String getGoodAt() {
        return goodAt;
    }

    public String getAvatar() {
        return avatar;
    }
}
