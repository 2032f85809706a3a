/*
 * Event object carrying a new cover image as a file path, a Uri or both; getImageFile and
 * setImageFile read and write the imagePath field.
 */
package com.solsalor.common.event;

import android.net.Uri;

public class ChangeCoverImageEvent {
    private String imagePath;
    private Uri imageUri;

    public String getImageFile() {
        return this.imagePath;
    }

    public Uri getImageUri() {
        return this.imageUri;
    }

    public void setImageFile(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

}
