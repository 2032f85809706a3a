/*
 * Request body naming what the user picked: whole departments, individual doctor ids and
 * hospitals. MutiHospitalBean.Hospital.getSelected fills the department and doctor lists. It adds
 * a department when that department is fully selected, and otherwise adds the ids of its selected
 * doctors. The sample in the field comment shows the JSON shape of the first two lists.
 */
package com.torvoza.hospitalnotice;

import com.renladex.BaseRequestModel;

import java.util.List;

public class GetDoctorRequest extends BaseRequestModel {

    /**
     * doctors : [1]
     * departments : [{"departmentId":1,"hospitalId":1}]
     */
    private List<RequestDepartment> departments;
    /**
     * Ids of doctors picked singly; a doctor whose whole department is picked is sent only through
     * departments.
     */
    private List<Long> doctors;
    /**
     * getSelected does not fill this list; it stays null until setHospitals is called.
     */
    private List<RequestHospital> hospitals;

    public List<RequestDepartment> getDepartments() {
        return departments;
    }

    public List<Long> getDoctors() {
        return doctors;
    }

    public List<RequestHospital> getHospitals() {
        return hospitals;
    }

    public void setDepartments(List<RequestDepartment> departments) {
        this.departments = departments;
    }

    public void setDoctors(List<Long> doctors) {
        this.doctors = doctors;
    }

    public void setHospitals(List<RequestHospital> hospitals) {
        this.hospitals = hospitals;
    }

    /**
     * Names a department by hospital and department id, with both names carried alongside.
     */
    public static class RequestDepartment {
        /**
         * departmentId : 1
         * hospitalId : 1
         */
        private long departmentId;
        private long hospitalId;
        private String hospitalName;
        private String departmentName;

        /**
         * Takes hospitalId before departmentId, the reverse of the field order; getSelected passes
         * arguments in this constructor order.
         */
        public RequestDepartment(long hospitalId, long departmentId, String hospitalName, String departmentName) {
            this.hospitalId = hospitalId;
            this.departmentId = departmentId;
            this.hospitalName = hospitalName;
            this.departmentName = departmentName;
        }

        public long getDepartmentId() {
            return departmentId;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public long getHospitalId() {
            return hospitalId;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setDepartmentId(long departmentId) {
            this.departmentId = departmentId;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public void setHospitalId(long hospitalId) {
            this.hospitalId = hospitalId;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }
    }

    public static class RequestHospital {
        private long hospitalId;
        private String hospitalName;

        /**
         * Sets both fields; like RequestDepartment, it has no no-argument constructor.
         */
        public RequestHospital(long hospitalId, String hospitalName) {
            this.hospitalId = hospitalId;
            this.hospitalName = hospitalName;
        }

        public long getHospitalId() {
            return hospitalId;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalId(long hospitalId) {
            this.hospitalId = hospitalId;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }
    }

}
