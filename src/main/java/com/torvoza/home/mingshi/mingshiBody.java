/*
 * Response payload for the mingshi request: a single list of mingshiBody1 entries, read and
 * replaced through one getter and setter.
 */
package com.torvoza.home.mingshi;

import java.util.List;

public class mingshiBody {

    private List<mingshiBody1> pCourseDoctorModels;

    public List<mingshiBody1> getpCourseDoctorModels() {
        return pCourseDoctorModels;
    }

    public void setpCourseDoctorModels(List<mingshiBody1> pCourseDoctorModels) {
        this.pCourseDoctorModels = pCourseDoctorModels;
    }
}
