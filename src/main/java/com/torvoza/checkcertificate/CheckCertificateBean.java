/*
 * Plain holder for a certificate check result: an int checkFlag and an image URL string, with
 * accessors and no logic.
 */
package com.torvoza.checkcertificate;

public class CheckCertificateBean {
    /**
     * This is a primitive, so it reads 0 if it is never set.
     */
    private int checkFlag;
    private String imageUrl;

    public int getCheckFlag() {
        return checkFlag;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setCheckFlag(int checkFlag) {
        this.checkFlag = checkFlag;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
