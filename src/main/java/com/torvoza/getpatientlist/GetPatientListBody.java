/*
 * Models the patient list of a service package: the package name, a quantity and a list of
 * PatsBean entries, each describing one patient. Most fields are public and also have getters and
 * setters, so callers can read them either way. The two selection flags in PatsBean are private
 * and can be reached only through their accessors.
 */
package com.torvoza.getpatientlist;

import java.util.List;

@SuppressWarnings("ALL")
public class GetPatientListBody {

    /**
     * packageName : 高血压0门诊
     * quantity : 2
     */

    public String packageName;
    /**
     * Stored as it is set and not computed from pats, so it need not match the size of that list.
     */
    public int quantity;
    /**
     * Null until it is set, so callers that iterate it should check it first.
     */
    public List<PatsBean> pats;

    public String getPackageName() {
        return packageName;
    }

    public List<PatsBean> getPats() {
        return pats;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPats(List<PatsBean> pats) {
        this.pats = pats;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Static, so instances can be created without an enclosing GetPatientListBody.
     */
    public static class PatsBean {
        /**
         * agreementId : 15
         * isChecked : false
         * checkable : false
         * patId : 9
         * remindFlag : 1
         */

        public int agreementId;
        /**
         * Both flags start false; setChecked is the setter that writes this field.
         */
        private boolean isChecked;
        private boolean checkable;
        public String patName;
        public int patId;
        public String headimgurl;
        public int remindFlag;

        public int getAgreementId() {
            return agreementId;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public boolean isCheckable() {
            return checkable;
        }

        public String getPatName() {
            return patName;
        }

        public int getPatId() {
            return patId;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public int getRemindFlag() {
            return remindFlag;
        }

        public void setAgreementId(int agreementId) {
            this.agreementId = agreementId;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setCheckable(boolean checkable) {
            this.checkable = checkable;
        }

        public void setPatName(String patName) {
            this.patName = patName;
        }

        public void setPatId(int patId) {
            this.patId = patId;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setRemindFlag(int remindFlag) {
            this.remindFlag = remindFlag;
        }
    }
}
