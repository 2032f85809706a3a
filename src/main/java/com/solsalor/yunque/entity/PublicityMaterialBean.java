/*
 * A plain data holder for one material: an int id and two Strings that stay null until set.
 * Nothing here checks or links the values.
 */
package com.solsalor.yunque.entity;

/**
 * One publicity material of the doctor's workstation: title and picture.
 */
public class PublicityMaterialBean {
    private int id;
    private String title;
    private String imageUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
