/*
 * Holds a person's certification details (titles, hospital, department, ID card, certificate image
 * URLs and status flags) as a request model that can also travel in an Android Parcel. Up to three
 * certificate URLs live both in the certifyUrl fields and in the mPics list: getmPics builds the
 * list from those fields once, and the first three URL getters then rewrite each field from the
 * list, so the list rules once it exists. mPics, certifyStatus and the education fields are not
 * parcelled.
 */
package com.torvoza.doctor;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.solsalor.yunque.entity.transcode.yunquepostcertification.PicBody;
import com.renladex.BaseRequestModel;

import java.util.ArrayList;
import java.util.List;

public class AuthInfoBean extends BaseRequestModel implements Parcelable {
    public static final int DOCTOR = 1, OTHER = 5, NURSE = 3;
    private String administerTitle, title, comment, card, certifyUrl, certifyUrl2, certifyUrl3, certifyUrl4,
            department, hospital, name, educationName, educationId, cardFrontUrl, cardBackUrl;
    private int administerTitleId, titleId, type, status, certifyStatus, certiEditFlag;
    /**
     * It is not written to the Parcel, so a parcelled copy starts with mPics null and rebuilds it
     * from the URL fields on first use.
     */
    @Expose
    private List<PicBody> mPics;

    public AuthInfoBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a field added to one must be
     * added at the same position in the other, or every later read shifts.
     */
    protected AuthInfoBean(Parcel in) {
        administerTitle = in.readString();
        administerTitleId = in.readInt();
        title = in.readString();
        titleId = in.readInt();
        comment = in.readString();
        card = in.readString();
        certifyUrl = in.readString();
        certifyUrl2 = in.readString();
        certifyUrl3 = in.readString();
        certifyUrl4 = in.readString();
        department = in.readString();
        hospital = in.readString();
        name = in.readString();
        status = in.readInt();
        type = in.readInt();
        certiEditFlag = in.readInt();
        cardFrontUrl = in.readString();
        cardBackUrl = in.readString();
    }

    /**
     * Android looks up this static field to rebuild instances and arrays; it delegates to the
     * Parcel constructor.
     */
    public static final Creator<AuthInfoBean> CREATOR = new Creator<AuthInfoBean>() {
        @Override
        public AuthInfoBean createFromParcel(Parcel in) {
            return new AuthInfoBean(in);
        }

        @Override
        public AuthInfoBean[] newArray(int size) {
            return new AuthInfoBean[size];
        }
    };

    /**
     * Calls the three getters only for their side effect of refreshing certifyUrl, certifyUrl2 and
     * certifyUrl3 from mPics; certifyUrl4 is left alone.
     */
    public void updateUrl() {
        getCertifyUrl();
        getCertifyUrl2();
        getCertifyUrl3();
    }

    public String getAdministerTitle() {
        return administerTitle;
    }

    public void setAdministerTitle(String administerTitle) {
        this.administerTitle = administerTitle;
    }

    public int getAdministerTitleId() {
        return administerTitleId;
    }

    public void setAdministerTitleId(int administerTitleId) {
        this.administerTitleId = administerTitleId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    /**
     * Rebuilds certifyUrl from the first picture on every call, so once mPics exists a value from
     * setCertifyUrl is overwritten; with no pictures it becomes an empty string.
     */
    public String getCertifyUrl() {
        getmPics();
        if (mPics != null && mPics.size() > 0) {
            certifyUrl = mPics.get(0).getPath();
        } else {
            certifyUrl = "";//每次重新获取
        }
        return certifyUrl;
    }

    public void setCertifyUrl(String certifyUrl) {
        this.certifyUrl = certifyUrl;
    }

    /**
     * Same as getCertifyUrl but from index 1; because getmPics skips empty URLs, slots shift:
     * certifyUrl "a", certifyUrl2 empty and certifyUrl3 "c" build [a, c], so this returns "c" and
     * getCertifyUrl3 returns "".
     */
    public String getCertifyUrl2() {
        getmPics();
        if (mPics != null && mPics.size() > 1) {
            certifyUrl2 = mPics.get(1).getPath();
        } else {
            certifyUrl2 = "";//每次重新获取
        }
        return certifyUrl2;
    }

    public void setCertifyUrl2(String certifyUrl2) {
        this.certifyUrl2 = certifyUrl2;
    }

    /**
     * Needs at least three pictures; otherwise the field becomes an empty string.
     */
    public String getCertifyUrl3() {
        getmPics();
        if (mPics != null && mPics.size() > 2) {
            certifyUrl3 = mPics.get(2).getPath();
        } else {
            certifyUrl3 = "";//每次重新获取
        }
        return certifyUrl3;
    }

    public void setCertifyUrl3(String certifyUrl3) {
        this.certifyUrl3 = certifyUrl3;
    }

    /**
     * Unlike the first three, certifyUrl4 is a plain stored value and never comes from mPics.
     */
    public String getCertifyUrl4() {
        return certifyUrl4;
    }

    public void setCertifyUrl4(String certifyUrl4) {
        this.certifyUrl4 = certifyUrl4;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCertifyStatus() {
        return certifyStatus;
    }

    public void setCertifyStatus(int certifyStatus) {
        this.certifyStatus = certifyStatus;
    }

    public String getEducationName() {
        return educationName;
    }

    public void setEducationName(String educationName) {
        this.educationName = educationName;
    }

    public String getEducationId() {
        return educationId;
    }

    public void setEducationId(String educationId) {
        this.educationId = educationId;
    }

    /**
     * Builds the list only while mPics is null: each non-empty URL among the first three fields
     * becomes a PicBody with both paths set to it and setServer(true). Once built or set, later
     * setter changes to those fields no longer reach the list.
     */
    public List<PicBody> getmPics() {
        if (mPics == null) {
            mPics = new ArrayList<>();
            if (!TextUtils.isEmpty(certifyUrl)) {
                PicBody picBody = new PicBody();
                picBody.setPpath(certifyUrl);
                picBody.setPath(certifyUrl);
                picBody.setServer(true);
                mPics.add(picBody);
            }
            if (!TextUtils.isEmpty(certifyUrl2)) {
                PicBody picBody2 = new PicBody();
                picBody2.setPpath(certifyUrl2);
                picBody2.setPath(certifyUrl2);
                picBody2.setServer(true);
                mPics.add(picBody2);
            }
            if (!TextUtils.isEmpty(certifyUrl3)) {
                PicBody picBody3 = new PicBody();
                picBody3.setPpath(certifyUrl3);
                picBody3.setPath(certifyUrl3);
                picBody3.setServer(true);
                mPics.add(picBody3);
            }
        }
        return mPics;
    }

    /**
     * Replaces the list the URL getters read from; passing null makes the next getmPics rebuild it
     * from the current URL fields.
     */
    public void setmPics(List<PicBody> mPics) {
        this.mPics = mPics;
    }

    public String getCardFrontUrl() {
        return cardFrontUrl;
    }

    public String getCardBackUrlUrl() {
        return cardBackUrl;
    }

    public void setCardBackUrl(String cardBackUrl) {
        this.cardBackUrl = cardBackUrl;
    }

    public void setCardFrontUrl(String cardFrontUrl) {
        this.cardFrontUrl = cardFrontUrl;
    }

    public int getCertiEditFlag() {
        return certiEditFlag;
    }

    public void setCertiEditFlag(int certiEditFlag) {
        this.certiEditFlag = certiEditFlag;
    }

    /**
     * True only when certiEditFlag is exactly 1; every other value, including the default 0, means
     * not editable.
     */
    public boolean isCertEditable() {
        return certiEditFlag == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(administerTitle);
        parcel.writeInt(administerTitleId);
        parcel.writeString(title);
        parcel.writeInt(titleId);
        parcel.writeString(comment);
        parcel.writeString(card);
        parcel.writeString(certifyUrl);
        parcel.writeString(certifyUrl2);
        parcel.writeString(certifyUrl3);
        parcel.writeString(certifyUrl4);
        parcel.writeString(department);
        parcel.writeString(hospital);
        parcel.writeString(name);
        parcel.writeInt(status);
        parcel.writeInt(type);
        parcel.writeInt(certiEditFlag);
        parcel.writeString(cardFrontUrl);
        parcel.writeString(cardBackUrl);
    }

    /**
     * True for status 4 or 7 only; any other status, including the default 0, returns false.
     */
    public boolean authFailed() {
        return status == 4 || status == 7;
    }
}
