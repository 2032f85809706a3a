/*
 * Describes an optional link entry, a target URL with an image, whose visibility is a 0/1 flag
 * read through showLink.
 */
package com.solsalor.bean.userinfo;

public class LinkInfoBean {

    /*是否显示  0-不显示  1-显示*/
    private int displayFlag;
    private String url;  //H5链接等跳转地址
    private String imageUrl;

    public int getDisplayFlag() {
        return displayFlag;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setDisplayFlag(int displayFlag) {
        this.displayFlag = displayFlag;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Only 1 shows the link. The unset default of 0 and any other value hide it.
     */
    public boolean showLink(){
        return displayFlag == 1;
    }
}
