/*
 * Mutable holder for one item's ids, floor data, image and play URLs, title, favourite flag, order
 * and count text. Each getter returns its field as stored, and each setter overwrites it with no
 * checks.
 */
package com.torvoza.yiweike;

public class YiWeiKeBean {
    private int contentId;
    /**
     * Exposed through getIsFav and setIsFav, so bean-style property naming sees it as isFav rather
     * than fav.
     */
    private boolean fav;
    private int floorId;
    private int floorType;
    private int id;
    /**
     * String fields such as this one stay null until their setter is called.
     */
    private String imageUrl;
    private String playUrl;
    /**
     * Int fields default to 0 when never set, so a 0 here can't be told apart from an unset value.
     */
    private int seqNo;
    private String title;
    /**
     * Kept as a String rather than a number, so the value is returned exactly as it was given,
     * null included.
     */
    private String userNum;
    private int chapterId;
    private int lectureId;
    /**
     * Only getTime reads this field and no setter assigns it, so through these accessors it stays
     * 0.
     */
    private int time;

    public int getContentId() {
        return this.contentId;
    }

    public int getFloorId() {
        return this.floorId;
    }

    public int getFloorType() {
        return this.floorType;
    }

    public int getId() {
        return this.id;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public boolean getIsFav() {
        return this.fav;
    }

    public String getPlayUrl() {
        return this.playUrl;
    }

    public int getSeqNo() {
        return this.seqNo;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUserNum() {
        return this.userNum;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setFloorId(int floorId) {
        this.floorId = floorId;
    }

    public void setFloorType(int floorType) {
        this.floorType = floorType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsFav(boolean fav) {
        this.fav = fav;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public int getLectureId() {
        return lectureId;
    }

    public void setLectureId(int lectureId) {
        this.lectureId = lectureId;
    }

    public int getTime() {
        return time;
    }
}
