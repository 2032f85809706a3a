/*
 * Models a hospital's department list. Department is the middle level of an expandable hospital →
 * department → doctor picker. Each Department keeps a three-state selection flag derived from its
 * doctors, counts its selected doctors, and can push select-all or clear-all down to them. Its
 * children come from the inherited sub-item list when that is set, otherwise from
 * setDoctorInfoDtos, and parceling carries them through the sub-item list. The parcel constructor
 * must read fields in exactly the order writeToParcel writes them.
 */
package com.torvoza.hospitalnotice;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class DepartmentListBean {
    private List<Department> departments;
    private long hospitalId;
    private String hospitalName;

    public List<Department> getDepartments() {
        return departments;
    }

    public long getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setDepartments(List<Department> departments) {
        this.departments = departments;
    }

    public void setHospitalId(long hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    /**
     * Level-one row under a MutiHospitalBean.Hospital; the type parameter makes the inherited
     * sub-items this department's doctors.
     */
    public static class Department extends AbstractExpandableItem<DocotrListBean.Doctor> implements MultiItemEntity,Parcelable {
        private long departmentId;
        private String departmentName;
        private long hospitalId;
        private String hospitalName;
        private List<DocotrListBean.Doctor> doctorInfoDtos;
        /**
         * Only stored, read back and parceled here; set from outside once this department's
         * doctors are known to be loaded.
         */
        private boolean subIsLoad;
        /**
         * 0 means nothing selected, 1 means the whole department is selected, 2 means only some of
         * its doctors are; isSelect and isHalfSelect test for 1 and 2.
         */
        private int isSelect;
        /**
         * Doctor total that getSelectCount reports for a fully selected department instead of
         * counting children.
         */
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * True as soon as one child doctor is selected; a null doctor list gives false.
         */
        private boolean hasSelected() {
            List<DocotrListBean.Doctor> docotrs = getSubItems();
            if (docotrs != null) {
                for (DocotrListBean.Doctor doctor: docotrs) {
                    if (doctor.isSelect()) {
                        return true;
                    }
                }
            }

            return false;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }

        public boolean isHalfSelect() {
            return isSelect == 2;
        }

        public boolean isSelect() {
            return isSelect == 1;
        }

        /**
         * True stores 1 without looking at the doctors. False derives the value from them: two
         * doctors with one selected gives 2, none selected gives 0. Doctors' own flags are not
         * changed.
         */
        public void setSelect(boolean select) {
            isSelect = select ? 1 : hasSelected() ? 2 : 0;
        }

        public Department() {
        }

        /**
         * Reads back, in writeToParcel's order, ids and names, count, selection, load flag and the
         * inherited expanded flag. It then refills the inherited sub-item list with doctors, so
         * doctorInfoDtos stays null afterwards.
         */
        protected Department(Parcel in) {
            departmentId = in.readLong();
            departmentName = in.readString();
            hospitalId = in.readLong();
            hospitalName = in.readString();
            count = in.readInt();
            isSelect = in.readInt();
            subIsLoad = in.readByte() != 0;
            mExpandable = in.readByte() != 0;
            mSubItems = new ArrayList<>();
            in.readList(mSubItems, DocotrListBean.Doctor.class.getClassLoader());
        }

        public static final Creator<Department> CREATOR = new Creator<Department>() {
            @Override
            public Department createFromParcel(Parcel in) {
                return new Department(in);
            }

            @Override
            public Department[] newArray(int size) {
                return new Department[size];
            }
        };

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

        /**
         * Prefers the inherited sub-item list and falls back to doctorInfoDtos. A department whose
         * sub-items were never set still exposes its doctors to selection, counting and parceling.
         */
        @Override
        public List<DocotrListBean.Doctor> getSubItems() {
            List<DocotrListBean.Doctor> subItems = super.getSubItems();
            return subItems == null? doctorInfoDtos : subItems;
        }

        public List<DocotrListBean.Doctor> getDoctorInfoDtos() {
            return doctorInfoDtos;
        }

        public void setSubIsLoad(boolean subIsLoad) {
            this.subIsLoad = subIsLoad;
        }

        public boolean isSubIsLoad() {
            return subIsLoad;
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

        public void setDoctorInfoDtos(List<DocotrListBean.Doctor> doctorInfoDtos) {
            this.doctorInfoDtos = doctorInfoDtos;
        }

        /**
         * Type 1 and level 1 place departments one step below hospitals, which return 0 for both.
         */
        @Override
        public int getItemType() {
            return 1;
        }

        @Override
        public int getLevel() {
            return 1;
        }

        /**
         * A fully selected department returns count, for example 12, even if fewer doctors are
         * loaded. Otherwise it counts selected doctors: 3 doctors with 2 selected gives 2, and a
         * null list gives 0.
         */
        public int getSelectCount() {
            if (isSelect()) {
                return count;
            } else {
                int selected = 0;
                List<DocotrListBean.Doctor> docotrs = getSubItems();
                if (docotrs != null) {
                    for (DocotrListBean.Doctor doctor: docotrs) {
                        if (doctor.isSelect()) {
                            selected++;
                        }
                    }
                }

                return selected;
            }
        }

        /**
         * Sets this department to 1 or 0, never 2, and copies the same boolean onto every child
         * doctor.
         */
        public void setAllSelect(boolean isSelect) {
            this.isSelect = isSelect ? 1 : 0;
            List<DocotrListBean.Doctor> docotrs = getSubItems();
            if (docotrs != null) {
                for (DocotrListBean.Doctor doctor: docotrs) {
                    doctor.setSelect(isSelect);
                }
            }

        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes whatever getSubItems returns, so doctors held only in doctorInfoDtos travel too
         * and come back in the sub-item list.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(departmentId);
            dest.writeString(departmentName);
            dest.writeLong(hospitalId);
            dest.writeString(hospitalName);
            dest.writeInt(count);
            dest.writeInt(isSelect);
            dest.writeByte((byte) (subIsLoad ? 1 : 0));
            dest.writeByte((byte) (mExpandable ? 1 : 0));
            dest.writeList(getSubItems());
        }
    }
}
