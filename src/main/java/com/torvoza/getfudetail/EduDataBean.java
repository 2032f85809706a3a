/*
 * Plain bean for the education content pushed with a follow-up, holding the header name, time node
 * text and the cartoon page's short URL, image, info and two links. Unlike its sibling beans it
 * does not implement Serializable, so it cannot be passed as a Serializable on its own. Every
 * string field is null until the parser or a setter fills it.
 */
package com.torvoza.getfudetail;

/**
 * The patient-education content pushed with a follow-up: title, time node and the cartoon page's fields.
 */
public class EduDataBean {
    /**
     * An int that reads 0 until it is set, so 0 cannot be told apart from a missing id.
     */
    private int id;
    private String headerName;
    private String timeNodeInfo;
    /**
     * Same field name as GetCartoonInfoRequest's key, so this value can be copied straight into
     * that request.
     */
    private String shortUrl;
    private String imageUrl;
    private String info;
    private String link;
    /**
     * A second link stored separately from link; neither field is checked or derived from the
     * other here.
     */
    private String highDefinitionLink;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHeaderName() {
        return headerName;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public String getTimeNodeInfo() {
        return timeNodeInfo;
    }

    public void setTimeNodeInfo(String timeNodeInfo) {
        this.timeNodeInfo = timeNodeInfo;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getHighDefinitionLink() {
        return highDefinitionLink;
    }

    public void setHighDefinitionLink(String highDefinitionLink) {
        this.highDefinitionLink = highDefinitionLink;
    }
}
