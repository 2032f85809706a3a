/*
 * Describes an organization entry with a title, a hospital id and name, a share link, a list of
 * FunctionBean icons and a notice block. The notice block, Data, carries an image, a right-hand
 * message, a link and a list of Notice items, each with its own text and link. Only getIconList
 * supplies an empty default; the notice block and its list can come back null.
 */
package com.solsalor.me.repo.data;

import com.solsalor.bean.module.FunctionBean;

import java.util.ArrayList;
import java.util.List;

public class OrganizationBean {

    private String shareUrlH5;
    private Data notice;
    private String title;
    /**
     * Stays 0 when the key is absent, which callers cannot tell apart from a real id of 0.
     */
    private int hospitalId;
    private String hospitalName;
    private List<FunctionBean> iconList;

    public int getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    /**
     * A null list is replaced by a stored empty one, so callers can iterate directly and later
     * calls share the same instance.
     */
    public List<FunctionBean> getIconList() {
        if (iconList == null) {
            iconList = new ArrayList<>();
        }
        return iconList;
    }

    /**
     * Returns null when the response has no notice object, so check it before reading its fields.
     */
    public Data getNotice() {
        return notice;
    }

    public String getShareUrlH5() {
        return shareUrlH5;
    }

    public String getTitle() {
        return title;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setIconList(List<FunctionBean> iconList) {
        this.iconList = iconList;
    }

    public void setNotice(Data notice) {
        this.notice = notice;
    }

    public void setShareUrlH5(String shareUrlH5) {
        this.shareUrlH5 = shareUrlH5;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Distinct from DuibaBean.Data despite the shared simple name; write OrganizationBean.Data
     * where both types are in use.
     */
    public static class Data {
        private String imgUrl;
        private String rightMsg;
        private String jumpUrl;
        private List<Notice> noticeList;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        /**
         * Unlike the outer icon list, this has no empty default and is null when the key is
         * absent.
         */
        public List<Notice> getNoticeList() {
            return noticeList;
        }

        public String getRightMsg() {
            return rightMsg;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setNoticeList(List<Notice> noticeList) {
            this.noticeList = noticeList;
        }

        public void setRightMsg(String rightMsg) {
            this.rightMsg = rightMsg;
        }

    }

    /**
     * Each notice pairs its display text with its own jumpUrl, separate from the block-level
     * jumpUrl in Data.
     */
    public static class Notice {
        private String contents;
        private String jumpUrl;

        public String getContents() {
            return contents;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }
    }

}
