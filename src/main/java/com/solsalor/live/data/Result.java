/*
 * Wraps a list of ResultItem entries, each pairing a userID with an int resultCode and an
 * accountStatus string.
 */
package com.solsalor.live.data;

import java.util.List;

public class Result {


    /**
     * Null until set; getResultItem hands back this list itself rather than a copy.
     */
    private List<ResultItem> resultItem;

    public List<ResultItem> getResultItem() {
        return resultItem;
    }

    public void setResultItem(List<ResultItem> resultItem) {
        this.resultItem = resultItem;
    }

    /**
     * Static, so entries can be created and filled without an enclosing Result instance.
     */
    public static class ResultItem {

        private String accountStatus;
        private int resultCode;
        private String userID;

        public String getAccountStatus() {
            return accountStatus;
        }

        public int getResultCode() {
            return resultCode;
        }

        public String getUserID() {
            return userID;
        }

        public void setAccountStatus(String accountStatus) {
            this.accountStatus = accountStatus;
        }

        public void setResultCode(int resultCode) {
            this.resultCode = resultCode;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }
    }
}
