/*
 * Holds one shared-material item and can be written to and read from an Android Parcel.
 * writeToParcel and the Parcel constructor move the same 13 fields in the same order, seven ints
 * and six strings, and CREATOR is the hook Android uses to rebuild instances or allocate arrays of
 * them. The public no-argument constructor, together with the setters, builds instances field by
 * field.
 */
package com.solsalor.yunque.entity.transcode.yunquegetexperienceshare;

import android.os.Parcel;
import android.os.Parcelable;

public class ExperienceShareBody implements Parcelable {
    /**
     * id : 94
     * dieaseType : 0
     * category : 0
     * position : 0
     * name : 测试pdf
     * introduction :
     * picturePath : null
     * appPicturePath : null
     * fileType : 1
     * status : 6
     */

    private int id;
    private int dieaseType;
    private int category;
    private int position;
    private String name;
    private String introduction;
    private String picturePath;
    private String appPicturePath;
    /**
     * size, filePath and shareUrl are absent from the sample above, and they keep 0 or null unless
     * set.
     */
    private int size;
    private int fileType;
    private String filePath;
    private int status;
    private String shareUrl;

    public void setId(int id) {
        this.id = id;
    }

    public void setDieaseType(int dieaseType) {
        this.dieaseType = dieaseType;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public void setAppPicturePath(String appPicturePath) {
        this.appPicturePath = appPicturePath;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getId() {
        return id;
    }

    public int getDieaseType() {
        return dieaseType;
    }

    public int getCategory() {
        return category;
    }

    public int getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public String getAppPicturePath() {
        return appPicturePath;
    }

    public int getSize() {
        return size;
    }

    public int getFileType() {
        return fileType;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getStatus() {
        return status;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * Writes the fields in declaration order. A Parcel stores no field names, so this order is the
     * format itself, and adding or reordering a field means changing the Parcel constructor in
     * exactly the same way. writeString accepts null, so a null path or URL string comes back as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.dieaseType);
        dest.writeInt(this.category);
        dest.writeInt(this.position);
        dest.writeString(this.name);
        dest.writeString(this.introduction);
        dest.writeString(this.picturePath);
        dest.writeString(this.appPicturePath);
        dest.writeInt(this.size);
        dest.writeInt(this.fileType);
        dest.writeString(this.filePath);
        dest.writeInt(this.status);
        dest.writeString(this.shareUrl);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves every int at 0 and every string at null until the setters run.
     */
    public ExperienceShareBody() {
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. For example, the fifth
     * value read is name, a string, because name is also the fifth value written; any mismatch
     * would shift every later field. The constructor is protected, so CREATOR and subclasses can
     * use it.
     */
    protected ExperienceShareBody(Parcel in) {
        this.id = in.readInt();
        this.dieaseType = in.readInt();
        this.category = in.readInt();
        this.position = in.readInt();
        this.name = in.readString();
        this.introduction = in.readString();
        this.picturePath = in.readString();
        this.appPicturePath = in.readString();
        this.size = in.readInt();
        this.fileType = in.readInt();
        this.filePath = in.readString();
        this.status = in.readInt();
        this.shareUrl = in.readString();
    }

    /**
     * Android requires a public static CREATOR field on Parcelable classes; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<ExperienceShareBody> CREATOR = new Parcelable.Creator<ExperienceShareBody>() {
        @Override
        public ExperienceShareBody createFromParcel(Parcel source) {
            return new ExperienceShareBody(source);
        }

        // Returns an array of the requested length in which every slot is null.
        @Override
        public ExperienceShareBody[] newArray(int size) {
            return new ExperienceShareBody[size];
        }
    };
}
