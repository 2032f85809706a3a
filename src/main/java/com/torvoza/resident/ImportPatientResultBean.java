/*
 * Result of a patient import, split into a list of successfully imported patients and a list of
 * error groups. Each error group holds a reason, a result string and the patients it affects. Both
 * the outer class and the nested ErrorListBean are Parcelable, so the whole result, nested
 * PatientsBean lists included, can pass as one Parcel. Each class writes and reads its fields in
 * one fixed order and relies on ErrorListBean.CREATOR and PatientsBean.CREATOR to rebuild nested
 * items.
 */
package com.torvoza.resident;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvoza.createpatients.PatientsBean;

import java.util.List;

public class ImportPatientResultBean implements Parcelable {
    private List<ErrorListBean> errorList;
    private List<PatientsBean> successList;

    public List<ErrorListBean> getErrorList() {
        return errorList;
    }

    public List<PatientsBean> getSuccessList() {
        return successList;
    }

    public void setErrorList(List<ErrorListBean> errorList) {
        this.errorList = errorList;
    }

    public void setSuccessList(List<PatientsBean> successList) {
        this.successList = successList;
    }

    /**
     * One error group: the patients that share a reason and a result string.
     */
    public static class ErrorListBean implements Parcelable {

        private List<PatientsBean> patientList;
        private String reason;
        private String resultStr;


        public List<PatientsBean> getPatientList() {
            return patientList;
        }

        public String getReason() {
            return reason;
        }

        public String getResultStr() {
            return resultStr;
        }

        public void setPatientList(List<PatientsBean> patientList) {
            this.patientList = patientList;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setResultStr(String resultStr) {
            this.resultStr = resultStr;
        }

        /**
         * Mirrors writeToParcel: reason, then resultStr, then the typed patient list. A list
         * written as null is read back as null.
         */
        protected ErrorListBean(Parcel in) {
            reason = in.readString();
            resultStr = in.readString();
            patientList = in.createTypedArrayList(PatientsBean.CREATOR);
        }

        public static final Creator<ErrorListBean> CREATOR = new Creator<ErrorListBean>() {
            @Override
            public ErrorListBean createFromParcel(Parcel in) {
                return new ErrorListBean(in);
            }

            @Override
            public ErrorListBean[] newArray(int size) {
                return new ErrorListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order must match the Parcel constructor above.
            dest.writeString(reason);
            dest.writeString(resultStr);
            dest.writeTypedList(patientList);
        }
    }

    /**
     * Reads errorList before successList, the order writeToParcel uses; each typed list needs its
     * element CREATOR to rebuild its items.
     */
    protected ImportPatientResultBean(Parcel in) {
        errorList = in.createTypedArrayList(ErrorListBean.CREATOR);
        successList = in.createTypedArrayList(PatientsBean.CREATOR);
    }

    public static final Creator<ImportPatientResultBean> CREATOR = new Creator<ImportPatientResultBean>() {

        @Override
        public ImportPatientResultBean createFromParcel(Parcel source) {
            return new ImportPatientResultBean(source);
        }

        @Override
        public ImportPatientResultBean[] newArray(int size) {
            return new ImportPatientResultBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing successList first would make the constructor read patients with the
        // ErrorListBean creator.
        dest.writeTypedList(errorList);
        dest.writeTypedList(successList);
    }
}
