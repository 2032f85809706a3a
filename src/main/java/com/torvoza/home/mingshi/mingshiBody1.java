/*
 * Plain data holder for one entry of the mingshiBody list: two image URL strings, an integer id
 * and a name, each read and written only through its own getter and setter.
 */
package com.torvoza.home.mingshi;

public class mingshiBody1 {

    private String appImageUrl;
    private String avatarImageUrl;
    /**
     * Left unset, this int reads as 0 rather than null.
     */
    private int id;
    private String name;

    public String getAppImageUrl() {
        return appImageUrl;
    }

    public String getAvatarImageUrl() {
        return avatarImageUrl;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setAppImageUrl(String appImageUrl) {
        this.appImageUrl = appImageUrl;
    }

    public void setAvatarImageUrl(String avatarImageUrl) {
        this.avatarImageUrl = avatarImageUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
