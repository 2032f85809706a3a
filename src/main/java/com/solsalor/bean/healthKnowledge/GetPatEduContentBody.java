/*
 * Carries one health-education item and moves it to and from Android parcels and, through Gson,
 * JSON. Several values are held twice, once in a snake_case field and once in a camelCase one, and
 * the three copy constructors fill one or both so callers can read whichever spelling they use.
 * writeToParcel and the Parcel constructor walk the fields in one fixed order, and CREATOR hands
 * an incoming parcel to that constructor. isAudio and isQuestion classify the item from two
 * optional ids.
 */
package com.solsalor.bean.healthKnowledge;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * 健康信息实体类
 */
public class GetPatEduContentBody implements Parcelable {
    private String accId;
    private int id;
    private String header_name;
    /**
     * Second spelling of header_name; nothing keeps the two in sync after construction, so
     * setHeader_name leaves headerName unchanged.
     */
    private String headerName;
    private String short_url;
    private String shortUrl;
    private String image_url;
    private String imageUrl;
    private int send_num;
    private String info;
    private String msg_ask;
    private String msg_answer;

    private String questionId;
    private String resourceId;

    private String link;
    /**
     * Gson reads this field from either highDefinitionLink or highLink and writes it as
     * highDefinitionLink; with default naming the other fields use their own names as JSON keys.
     */
    @SerializedName(value = "highDefinitionLink", alternate = {"highLink"})
    private String high_definition_link;
    private String education_classify_name;


    public String getAccId() {
        return accId;
    }

    public String getEducation_classify_name() {
        return education_classify_name;
    }

    public String getHeaderName() {
        return headerName;
    }

    public String getHeader_name() {
        return header_name;
    }

    public String getHigh_definition_link() {
        return high_definition_link;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getInfo() {
        return info;
    }

    public String getLink() {
        return link;
    }

    public String getMsg_answer() {
        return msg_answer;
    }

    public String getMsg_ask() {
        return msg_ask;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public int getSend_num() {
        return send_num;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public String getShort_url() {
        return short_url;
    }

    /**
     * True when resourceId is neither null nor empty, so a resourceId of "" gives false;
     * questionId is not consulted, so an item can be both audio and a question.
     */
    public boolean isAudio() {
        return !TextUtils.isEmpty(resourceId);
    }

    /**
     * True when questionId is neither null nor empty, independent of resourceId.
     */
    public boolean isQuestion() {
        return !TextUtils.isEmpty(questionId);
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public void setEducation_classify_name(String education_classify_name) {
        this.education_classify_name = education_classify_name;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public void setHeader_name(String header_name) {
        this.header_name = header_name;
    }

    public void setHigh_definition_link(String high_definition_link) {
        this.high_definition_link = high_definition_link;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMsg_answer(String msg_answer) {
        this.msg_answer = msg_answer;
    }

    public void setMsg_ask(String msg_ask) {
        this.msg_ask = msg_ask;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setSend_num(int send_num) {
        this.send_num = send_num;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public void setShort_url(String short_url) {
        this.short_url = short_url;
    }


    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * This order is the parcel format: id, header_name, short_url, image_url, send_num, info,
     * msg_ask, msg_answer, the three camelCase copies, questionId, resourceId, link,
     * high_definition_link, education_classify_name; the Parcel constructor reads the same
     * sequence, so adding or moving a write without the matching read shifts every later value.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.header_name);
        dest.writeString(this.short_url);
        dest.writeString(this.image_url);
        dest.writeInt(this.send_num);
        dest.writeString(this.info);
        dest.writeString(this.msg_ask);
        dest.writeString(this.msg_answer);
        dest.writeString(this.headerName);
        dest.writeString(this.shortUrl);
        dest.writeString(this.imageUrl);
        dest.writeString(this.questionId);
        dest.writeString(this.resourceId);
        dest.writeString(this.link);
        dest.writeString(this.high_definition_link);
        dest.writeString(this.education_classify_name);
    }

    public GetPatEduContentBody() {
    }

    /**
     * Copies only header name, short URL, image URL and info; short URL and image URL go into both
     * spellings while the header name fills only header_name, and a null argument yields an object
     * with all defaults.
     */
    public GetPatEduContentBody(favEduBodyBase getFavEduContentBody) {
        if (getFavEduContentBody != null) {
            this.header_name = getFavEduContentBody.getHeader_name();
            this.short_url = getFavEduContentBody.getShort_url();
            this.shortUrl = getFavEduContentBody.getShort_url();
            this.image_url = getFavEduContentBody.getImage_url();
            this.imageUrl = getFavEduContentBody.getImage_url();
            this.info = getFavEduContentBody.getInfo();
        }
    }

    /**
     * Fills both spellings of header name, image URL and short URL, plus id, info and the two
     * message texts; the argument must not be null, since its getters are called directly.
     */
    public GetPatEduContentBody(GetCartoonInfoBody getCartoonInfoBody) {
        this.id = getCartoonInfoBody.getId();
        this.header_name = getCartoonInfoBody.getHeaderName();
        this.headerName = getCartoonInfoBody.getHeaderName();
        this.image_url = getCartoonInfoBody.getImageUrl();
        this.imageUrl = getCartoonInfoBody.getImageUrl();
        this.info = getCartoonInfoBody.getInfo();
        this.short_url = getCartoonInfoBody.getShortUrl();
        this.shortUrl = getCartoonInfoBody.getShortUrl();
        this.msg_ask = getCartoonInfoBody.getMsgAsk();
        this.msg_answer = getCartoonInfoBody.getMsgAnswer();
    }

    /**
     * Like the cartoon constructor but copies link and the high-definition link instead of the
     * message texts; a null argument throws NullPointerException on the first getter call.
     */
    public GetPatEduContentBody(EducationComtentListBean.EducationComtent educationComtent) {
        this.id = educationComtent.getId();
        this.header_name = educationComtent.getHeaderName();
        this.headerName = educationComtent.getHeaderName();
        this.image_url = educationComtent.getImageUrl();
        this.imageUrl = educationComtent.getImageUrl();
        this.info = educationComtent.getInfo();
        this.short_url = educationComtent.getShortUrl();
        this.shortUrl = educationComtent.getShortUrl();
        this.link = educationComtent.getLink();
        this.high_definition_link = educationComtent.getHighLink();
    }

    /**
     * Reads values back strictly in writeToParcel's order, ints at the same two positions, so any
     * change to the field list must be made in both methods together.
     */
    protected GetPatEduContentBody(Parcel in) {
        this.id = in.readInt();
        this.header_name = in.readString();
        this.short_url = in.readString();
        this.image_url = in.readString();
        this.send_num = in.readInt();
        this.info = in.readString();
        this.msg_ask = in.readString();
        this.msg_answer = in.readString();
        this.headerName = in.readString();
        this.shortUrl = in.readString();
        this.imageUrl = in.readString();
        this.questionId = in.readString();
        this.resourceId = in.readString();
        this.link = in.readString();
        this.high_definition_link = in.readString();
        this.education_classify_name = in.readString();
    }

    /**
     * Required by Android to recreate instances from a parcel; createFromParcel delegates to the
     * protected Parcel constructor and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<GetPatEduContentBody> CREATOR
            = new Creator<GetPatEduContentBody>() {
        @Override public GetPatEduContentBody createFromParcel(Parcel source) {
            return new GetPatEduContentBody(source);
        }

        @Override public GetPatEduContentBody[] newArray(int size) {
            return new GetPatEduContentBody[size];
        }
    };
}
