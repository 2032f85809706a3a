/*
 * Holds the data for one share action: titles, link, image URLs, share counters, an optional
 * report and a list of poster images. Fields are filled by Gson from JSON, by setters, or from a
 * JsonToShare through its constructor. The SerializedName annotations let each renamed field
 * accept either its JSON key or its own field name. As a Parcelable it carries only title1,
 * title2, shareUrl, shareType and shareId, so every other field arrives empty after an Intent or
 * Bundle round trip.
 */
package com.solsalor.yunque.activitys.scanpdf;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.activitys.music.JsonToShare;

import java.util.List;

public class shareBody implements Parcelable {
    private static final String TAG = "[shareBody]";
    /**
     * Gson writes this field under the key "title" and, when reading, accepts either "title" or
     * "title1". The desc, contentUrl and imgUrl mappings below follow the same pattern.
     */
    @SerializedName(value = "title", alternate = {"title1"})
    private String title1;
    @SerializedName(value = "desc", alternate = {"title2"})
    private String title2;
    @SerializedName(value = "contentUrl", alternate = {"shareUrl"})
    private String shareUrl;
    private String shareType;
    private int shareId;


    /**
     * Read from "imgUrl" or "shareImageUrl" in JSON. It is separate from imageUrl and imageUrls,
     * which have no alternate keys.
     */
    @SerializedName(value="imgUrl", alternate = {"shareImageUrl"})
    private String shareImageUrl;


    private String pageUrl;

    private String shareText;
    private int wxShareSession;
    private int wxShareTimeline;
    /**
     * The JSON key is the field name "isShareImage", while the accessors are isShareImage and
     * setShareImage.
     */
    private boolean isShareImage;
    private String imageUrl;
    private String shareAppletUrl;
    private ReportBean report;
    private int styleType;
    private String sessionId;
    private String videoUrl;
    private String menuCode;
    private String reportUrl;
    private int type;
    private String reportName;
    /**
     * Poster images, each a name and URL pair; these are not written to the Parcel.
     */
    private List<PosterBean> imageUrls;
    private String innerContent;

    public String getImageUrl() {
        return imageUrl;
    }

    public List<PosterBean> getImageUrls() {
        return imageUrls;
    }

    public String getInnerContent() {
        return innerContent;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public ReportBean getReport() {
        return report;
    }

    public String getReportName() {
        return reportName;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Falls back to Contant.commonImageUrl when the stored value is null or empty, so callers get
     * the shared default instead of a blank value.
     */
    public String getShareAppletUrl() {
        if (TextUtils.isEmpty(shareAppletUrl)) {
            return Contant.commonImageUrl;
        } else {
            return shareAppletUrl;
        }
    }

    public int getShareId() {
        return shareId;
    }

    public String getShareImageUrl() {
        return this.shareImageUrl;
    }

    public String getShareText() {
        return shareText;
    }

    public String getShareType() {
        return shareType;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getStyleType() {
        return styleType;
    }

    public String getTitle1() {
        return title1;
    }

    public String getTitle2() {
        return title2;
    }

    public int getType() {
        return type;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getWxShareSession() {
        return wxShareSession;
    }

    public int getWxShareTimeline() {
        return wxShareTimeline;
    }

    public boolean isShareImage() {
        return isShareImage;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageUrls(List<PosterBean> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setInnerContent(String innerContent) {
        this.innerContent = innerContent;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setReport(ReportBean report) {
        this.report = report;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setShareAppletUrl(String shareAppletUrl) {
        this.shareAppletUrl = shareAppletUrl;
    }

    public void setShareId(int shareId) {
        this.shareId = shareId;
    }

    public void setShareImage(boolean shareImage) {
        isShareImage = shareImage;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWxShareSession(int wxShareSession) {
        this.wxShareSession = wxShareSession;
    }

    public void setWxShareTimeline(int wxShareTimeline) {
        this.wxShareTimeline = wxShareTimeline;
    }

    /**
     * Joins the four main share fields with '#' and ends with a trailing '#'. Null fields print as
     * "null": title "A", desc "B", with no link or image, gives "A#B#null#null#".
     */
    @Override
    public String toString() {
        return title1 + "#" + title2 + "#" + shareUrl + "#" + shareImageUrl + "#";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only five fields, in the order title1, title2, shareUrl, shareType, shareId. The
     * Parcel constructor must read them back in that same order. Fields such as shareImageUrl,
     * report or imageUrls are not carried.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title1);
        dest.writeString(this.title2);
        dest.writeString(this.shareUrl);
        dest.writeString(this.shareType);
        dest.writeInt(this.shareId);
    }

    /**
     * Mirrors writeToParcel: any field added to one side must be added to the other at the same
     * position, or later reads pick up the wrong values.
     */
    protected shareBody(Parcel in) {
        this.title1 = in.readString();
        this.title2 = in.readString();
        this.shareUrl = in.readString();
        this.shareType = in.readString();
        this.shareId = in.readInt();
    }

    /**
     * Copies title, content, url, type and id from the JsonToShare into the five parcelled fields;
     * every other field stays at its default. The argument must not be null, since its getters are
     * called without a check.
     */
    public shareBody(JsonToShare shareBody) {
        this.title1 = shareBody.getTitle();
        this.title2 = shareBody.getContent();
        this.shareUrl = shareBody.getUrl();
        this.shareType = shareBody.getType();
        this.shareId = shareBody.getId();
    }

    public shareBody() {
    }

    public static final Creator<shareBody> CREATOR = new Creator<shareBody>() {
        @Override
        public shareBody createFromParcel(Parcel source) {
            return new shareBody(source);
        }

        @Override
        public shareBody[] newArray(int size) {
            return new shareBody[size];
        }
    };


    /**
     * Report details attached to a share. It is not Parcelable and is dropped when a shareBody is
     * parcelled. Its ids are Integer, so they stay null unless set rather than defaulting to 0.
     */
    public static class ReportBean {

        private String patientId;
        private String patientName;
        private Integer reportId;
        private String imSendShowFlag;
        private Integer doctorId;
        private String expertAdvice;
        private String bizType;

        public String getBizType() {
            return bizType;
        }

        public Integer getDoctorId() {
            return doctorId;
        }

        public String getExpertAdvice() {
            return expertAdvice;
        }

        public String getImSendShowFlag() {
            return imSendShowFlag;
        }

        public String getPatientId() {
            return patientId;
        }

        public String getPatientName() {
            return patientName;
        }

        public Integer getReportId() {
            return reportId;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public void setDoctorId(Integer doctorId) {
            this.doctorId = doctorId;
        }

        public void setExpertAdvice(String expertAdvice) {
            this.expertAdvice = expertAdvice;
        }

        public void setImSendShowFlag(String imSendShowFlag) {
            this.imSendShowFlag = imSendShowFlag;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public void setReportId(Integer reportId) {
            this.reportId = reportId;
        }
    }

    /**
     * Plain name and URL pair used for imageUrls, with no defaults or validation.
     */
    public static class PosterBean {
        /**
         * name : 图片名称
         * url : 图片地址
         */

        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
