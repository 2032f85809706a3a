/*
 * Holds one department's identity and its doctor list. Doctor is the leaf of the hospital →
 * department → doctor picker, carrying its own hospital and department ids and names plus a plain
 * boolean selection flag. DepartmentListBean.Department reads that flag to derive its partial
 * state and writes it when selecting all. Doctors are Parcelable, and the parcel constructor and
 * writeToParcel share one fixed field order.
 */
package com.torvoza.hospitalnotice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Plain holder with getters and setters only; the department fields sit beside the doctor list and
 * are not copied into the doctors.
 */
public class DocotrListBean {
    private long departmentId;
    private String departmentName;
    private long hospitalId;
    private String hospitalName;
    private List<Doctor> doctors;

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

    public List<Doctor> getDoctors() {
        return doctors;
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

    public void setDoctors(List<Doctor> doctors) {
        this.doctors = doctors;
    }

    /**
     * Unlike Department and Hospital, it implements neither MultiItemEntity nor an expandable
     * base, so it has no children.
     */
    public static class Doctor implements Parcelable {
        private long doctorId;
        private String doctorName;
        private String imgPath;
        private String identify;
        /**
         * Only two states, unlike the three-state flags of departments and hospitals: a doctor is
         * either picked or not.
         */
        private boolean isSelect;
        /**
         * Hospital and department identity is stored on each doctor as well as on its department;
         * MutiHospitalBean.Hospital.getSelected reads only doctorId.
         */
        private long hospitalId;
        private String hospitalName;
        private long departmentId;
        private String departmentName;
        //职称
        private String level;

        public long getDepartmentId() {
            return departmentId;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public long getDoctorId() {
            return doctorId;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public long getHospitalId() {
            return hospitalId;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public String getIdentify() {
            return identify;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getLevel() {
            return level;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setDepartmentId(long departmentId) {
            this.departmentId = departmentId;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public void setDoctorId(long doctorId) {
            this.doctorId = doctorId;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setHospitalId(long hospitalId) {
            this.hospitalId = hospitalId;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public void setIdentify(String identify) {
            this.identify = identify;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        /**
         * Changes only this doctor. The owning department keeps its old flag until
         * Department.setSelect or setAllSelect is called.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public Doctor() {
        }

        /**
         * Must read in writeToParcel's order: id, name, image path, identify, selection byte,
         * hospital id and name, department id and name, then level. Reordering one side shifts
         * every later field.
         */
        protected Doctor(Parcel in) {
            doctorId = in.readLong();
            doctorName = in.readString();
            imgPath = in.readString();
            identify = in.readString();
            isSelect = in.readByte() != 0;
            hospitalId = in.readLong();
            hospitalName = in.readString();
            departmentId = in.readLong();
            departmentName = in.readString();
            level = in.readString();
        }

        /**
         * Reached through Parcel.readList in the department and hospital parcel constructors,
         * which pass this class's class loader.
         */
        public static final Creator<Doctor> CREATOR = new Creator<Doctor>() {
            @Override
            public Doctor createFromParcel(Parcel in) {
                return new Doctor(in);
            }

            @Override
            public Doctor[] newArray(int size) {
                return new Doctor[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The boolean goes out as one byte, 1 or 0, and any nonzero byte reads back as selected.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(doctorId);
            dest.writeString(doctorName);
            dest.writeString(imgPath);
            dest.writeString(identify);
            dest.writeByte((byte) (isSelect ? 1 : 0));
            dest.writeLong(hospitalId);
            dest.writeString(hospitalName);
            dest.writeLong(departmentId);
            dest.writeString(departmentName);
            dest.writeString(level);
        }
    }
}
