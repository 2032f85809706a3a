/*
 * Holds a parsed patient-list reply. The raw JSON text goes to the JsonResponse superclass. A list
 * of patient entries, a quantity, and a response code and message sit in fields with plain
 * accessors. Each entry is a nested PatsBean carrying ids, a name and selection flags.
 */
package com.solsalor.yunque.entity.transcode.yunquepatlist;

import com.solsalor.yunque.network.response.parser.JsonResponse;

import java.util.List;

public class InPacketPatListEntity extends JsonResponse<Object> {

    /**
     * Only forwards the JSON string to the superclass and assigns none of the fields below itself,
     * so until the setters run, pats and respMsg are null and the ints are 0.
     */
    public InPacketPatListEntity(String jsonString) {
        super(jsonString);
    }

    private List<PatsBean> pats;
    private int quantity;
    private int respCode;
    private String respMsg;

    public List<PatsBean> getPats() {
        return pats;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show through getPats.
     */
    public void setPats(List<PatsBean> pats) {
        this.pats = pats;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public static class PatsBean {

        /**
         * The field is named isChecked but its accessors are isChecked and setChecked, so under
         * JavaBeans naming the property is "checked", not "isChecked".
         */
        private boolean isChecked;
        private boolean checkable;
        private int remindFlag;
        private int patId;
        private String patName;
        private int agreementId;

        public boolean isChecked() {
            return isChecked;
        }

        public boolean isCheckable() {
            return checkable;
        }

        public int getRemindFlag() {
            return remindFlag;
        }

        public int getPatId() {
            return patId;
        }

        public String getPatName() {
            return patName;
        }

        public int getAgreementId() {
            return agreementId;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setCheckable(boolean checkable) {
            this.checkable = checkable;
        }

        public void setRemindFlag(int remindFlag) {
            this.remindFlag = remindFlag;
        }

        public void setPatId(int patId) {
            this.patId = patId;
        }

        public void setPatName(String patName) {
            this.patName = patName;
        }

        public void setAgreementId(int agreementId) {
            this.agreementId = agreementId;
        }
    }
}
