/*
 * Result object for a cover image upload, holding whether it succeeded, the local file path and an
 * upload key string. All three are plain fields set through setters, and uploadSuccess reads false
 * until it is set.
 */
package com.solsalor.common.event;

public class CoverImageUpload {
    private boolean uploadSuccess;
    private String localImagePath;
    private String uploadImageKey;

    public String getLocalImagePath() {
        return this.localImagePath;
    }

    public String getUploadImageKey() {
        return this.uploadImageKey;
    }

    public boolean isUploadSuccess() {
        return this.uploadSuccess;
    }

    public void setLocalImagePath(String imageFile) {
        this.localImagePath = imageFile;
    }

    public void setUploadImageKey(String uploadImageKey) {
        this.uploadImageKey = uploadImageKey;
    }

    public void setUploadSuccess(boolean uploadSuccess) {
        this.uploadSuccess = uploadSuccess;
    }

}
