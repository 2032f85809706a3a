package com.torvoza.createHospital;

import java.io.Serializable;

/**
 * A hospital qualification (licence) image: its uploaded path and its image type.
 */
public class HospitalQualificationImageBody implements Serializable {

    private String imagePath;
    private int imageType;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }
}
