/*
 * Groups a notice's hospitals into current, parent and child lists and exposes them as one
 * combined list. Hospital is the top level of the expandable picker, with departments as sub-items
 * and doctors below them. Its three-state selection follows the departments, and select-all
 * cascades through departments to doctors. getSelectCount sums the picked doctors, and getSelected
 * turns the picks into GetDoctorRequest lists. syncData copies state from another Department
 * object onto the one with the same id.
 */
package com.torvoza.hospitalnotice;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class MutiHospitalBean {
    private List<Hospital> parentHospital;
    private List<Hospital> sonHospitals;
    private List<Hospital> thisHospital;
    private List<Hospital> allHospitals;

    /**
     * Built on the first call and cached: this, parent, then son hospitals, skipping null lists.
     * For example, [A], [B], [C, D] gives [A, B, C, D]. Later setter calls do not change the
     * cached list, and an empty result is cached too.
     */
    public List<Hospital> getAllHospitals() {
        if (allHospitals == null) {
            allHospitals = new ArrayList<>();
            if (thisHospital != null) {
                allHospitals.addAll(thisHospital);
            }

            if (parentHospital != null) {
                allHospitals.addAll(parentHospital);
            }

            if (sonHospitals != null) {
                allHospitals.addAll(sonHospitals);
            }

        }

        return allHospitals;
    }

    public List<Hospital> getParentHospital() {
        return parentHospital;
    }

    public List<Hospital> getSonHospitals() {
        return sonHospitals;
    }

    public List<Hospital> getThisHospital() {
        return thisHospital;
    }

    public void setParentHospital(List<Hospital> parentHospital) {
        this.parentHospital = parentHospital;
    }

    public void setSonHospitals(List<Hospital> sonHospitals) {
        this.sonHospitals = sonHospitals;
    }

    public void setThisHospital(List<Hospital> thisHospital) {
        this.thisHospital = thisHospital;
    }

    /**
     * Top-level row; the type parameter makes its inherited sub-items departments. It uses the
     * same 0/1/2 selection values as Department.
     */
    public static class Hospital extends AbstractExpandableItem<DepartmentListBean.Department> implements MultiItemEntity, Parcelable {
        private long hospitalId;
        private String hospitalName;
        private List<DepartmentListBean.Department> departmentInfoDtos;
        private boolean subIsload;
        private int isSelect;
        /**
         * Doctor total that getSelectCount returns when the whole hospital is selected.
         */
        private int doctorCount;

        /**
         * True only if every department is fully selected. One half-selected department gives
         * false, and a null or empty list gives true.
         */
        public boolean checkDepartmentSelectAll() {
            List<DepartmentListBean.Department> departments = getSubItems();

            if (departments != null) {
                for (DepartmentListBean.Department department: departments) {
                    if (!department.isSelect()) {
                        return false;
                    }
                }
            }

            return true;
        }

        public int getDoctorCount() {
            return doctorCount;
        }

        public void setDoctorCount(int doctorCount) {
            this.doctorCount = doctorCount;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }

        /**
         * Counts a half-selected department as a selection, so a hospital with one partly picked
         * department becomes half-selected.
         */
        private boolean hasSelected() {
            List<DepartmentListBean.Department> departments = getSubItems();
            if (departments != null) {
                for (DepartmentListBean.Department department: departments) {
                    if (department.isSelect() || department.isHalfSelect()) {
                        return true;
                    }
                }
            }

            return false;
        }

        public boolean isSelect() {
            return isSelect == 1;
        }

        public Hospital() {

        }

        /**
         * Reads in writeToParcel's order and refills the inherited sub-item list with departments.
         * Each department is rebuilt with its doctors by Department's own parcel constructor, and
         * departmentInfoDtos stays null.
         */
        protected Hospital(Parcel in) {
            hospitalId = in.readLong();
            hospitalName = in.readString();
            doctorCount = in.readInt();
            isSelect = in.readInt();
            subIsload = in.readByte() != 0;
            mExpandable = in.readByte() != 0;
            mSubItems = new ArrayList<>();
            in.readList(mSubItems, DepartmentListBean.Department.class.getClassLoader());
        }

        public static final Creator<Hospital> CREATOR = new Creator<Hospital>() {
            @Override
            public Hospital createFromParcel(Parcel in) {
                return new Hospital(in);
            }

            @Override
            public Hospital[] newArray(int size) {
                return new Hospital[size];
            }
        };

        public List<DepartmentListBean.Department> getDepartmentInfoDtos() {
            return departmentInfoDtos;
        }

        public long getHospitalId() {
            return hospitalId;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public boolean isSubIsload() {
            return subIsload;
        }

        /**
         * Same fallback as Department.getSubItems: inherited sub-items when set, otherwise
         * departmentInfoDtos.
         */
        @Override
        public List<DepartmentListBean.Department> getSubItems() {
            List<DepartmentListBean.Department> subItems = super.getSubItems();
            return subItems == null? departmentInfoDtos : subItems;
        }

        public void setDepartmentInfoDtos(List<DepartmentListBean.Department> departmentInfoDtos) {
            this.departmentInfoDtos = departmentInfoDtos;
        }

        /**
         * Returns this so the call can be chained, unlike the other setters.
         */
        public Hospital setHospitalId(long hospitalId) {
            this.hospitalId = hospitalId;
            return this;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public void setSubIsload(boolean subIsload) {
            this.subIsload = subIsload;
        }

        /**
         * True stores 1 without touching departments. False stores 2 if any department is fully or
         * half selected, otherwise 0.
         */
        public void setSelect(boolean isSelect) {
            if (isSelect) {
                this.isSelect = 1;
            } else {
                if (hasSelected()) {
                    this.isSelect = 2;
                } else {
                    this.isSelect = 0;
                }
            }
        }

        /**
         * Cascades down two levels: every department and each of its doctors gets the same
         * boolean, so no level ends up half-selected.
         */
        public void setAllSelect(boolean isSelect) {
            this.isSelect = isSelect ? 1 : 0;
            List<DepartmentListBean.Department> departments = getSubItems();
            if (departments != null) {
                for (DepartmentListBean.Department department: departments) {
                    department.setAllSelect(isSelect);
                }
            }
        }

        /**
         * Appends to the two caller-owned lists, which must be non-null. A fully selected
         * department adds one RequestDepartment and none of its doctors; otherwise each selected
         * doctor id is added. For example, department X selected, plus department Y with doctor 7
         * picked and 9 not, gives departments [X] and doctors [7]. The hospital's own flag is not
         * read.
         */
        public void getSelected(List<GetDoctorRequest.RequestDepartment> departments, List<Long> doctors) {
            List<DepartmentListBean.Department> children = getSubItems();
            if (children != null) {
                for (DepartmentListBean.Department department: children) {
                    if (department.isSelect()) {
                        departments.add(new GetDoctorRequest.RequestDepartment(department.getHospitalId(), department.getDepartmentId(),
                                department.getHospitalName(), department.getDepartmentName()));
                    } else {
                        List<DocotrListBean.Doctor> docotrs = department.getSubItems();
                        if (docotrs != null) {
                            for (DocotrListBean.Doctor doctor: docotrs) {
                                if (doctor.isSelect()) {
                                    doctors.add(doctor.getDoctorId());
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * A fully selected hospital returns doctorCount. Otherwise it sums
         * Department.getSelectCount: one full department with count 5 plus one with 2 picked
         * doctors gives 7.
         */
        public int getSelectCount() {
            if (isSelect()) {
                return doctorCount;
            } else {
                int selected = 0;
                List<DepartmentListBean.Department> departments = getSubItems();
                if (departments != null) {
                    for (DepartmentListBean.Department department : departments) {
                        selected += department.getSelectCount();
                    }
                }


                return selected;
            }
        }

        /**
         * Null input is ignored. Every department with the same id gets the given department's
         * selection, sub-items and loaded flag. The hospital's own flag is left as it was;
         * recomputing it needs a separate setSelect call.
         */
        public void syncData(DepartmentListBean.Department department) {
            if (department == null) {
                return;
            }

            List<DepartmentListBean.Department> departments = getSubItems();
            if (departments != null) {
                for (DepartmentListBean.Department department1: departments) {
                    if (department1.getDepartmentId() == department.getDepartmentId()) {
                        department1.setIsSelect(department.getIsSelect());
                        department1.setSubItems(department.getSubItems());
                        department1.setSubIsLoad(department.isSubIsLoad());
                    }
                }
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes getSubItems, so departments held only in departmentInfoDtos are parceled too and
         * come back as sub-items.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(hospitalId);
            dest.writeString(hospitalName);
            dest.writeInt(doctorCount);
            dest.writeInt(isSelect);
            dest.writeByte((byte) (subIsload ? 1 : 0));
            dest.writeByte((byte) (mExpandable ? 1 : 0));
            dest.writeList(getSubItems());
        }

        /**
         * Item type 0 and level 0 put hospitals above departments, which return 1 for both.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        @Override
        public int getLevel() {
            return 0;
        }
    }
}
