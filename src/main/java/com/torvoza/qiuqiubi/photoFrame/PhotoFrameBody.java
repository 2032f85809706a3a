/*
 * Describes one avatar frame: an id, a name, two image URLs and a selection flag.
 */
package com.torvoza.qiuqiubi.photoFrame;

public class PhotoFrameBody {
    private int id;

    private String avatarFrameUrl;
    private String name;

    /**
     * Held apart from avatarFrameUrl, so each of the two image URLs can be set on its own.
     */
    private String avatarFrameHollowUrl;
    /**
     * Defaults to false. Its accessors are isCheck and setCheck, and setCheck drops the field's
     * "is" prefix.
     */
    private boolean isCheck;

    public String getAvatarFrameHollowUrl() {
        return avatarFrameHollowUrl;
    }

    public String getAvatarFrameUrl() {
        return avatarFrameUrl;
    }

    public int getId() {
        return id;
    }


    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setAvatarFrameHollowUrl(String avatarFrameHollowUrl) {
        this.avatarFrameHollowUrl = avatarFrameHollowUrl;
    }

    public void setAvatarFrameUrl(String avatarFrameUrl) {
        this.avatarFrameUrl = avatarFrameUrl;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
