package com.solsalor.yunque.activitys.patienteduknowledge;

import android.os.Parcel;
import android.os.Parcelable;

import com.solsalor.yunque.activitys.lession2.download.DownloadState;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Stores one cartoon download as a row of the cartoondownload table through xUtils column
 * annotations, and moves between Android components as a Parcelable. The table's creation hook
 * adds a unique index on downloadUrl, so the database rejects a second row with the same non-null
 * URL. Fields are plain get/set state. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order, writing state as an enum ordinal and the two flags as single
 * bytes.
 */
@Table(name = "cartoondownload", onCreated = "CREATE UNIQUE INDEX cartoon_index_name ON cartoondownload(downloadUrl)")
public class CartoonDownloadInfo implements Parcelable {
    /**
     * Column id is marked as the table's id.
     */
    @Column(isId = true, name = "id")
    private int databaseId;
    /**
     * New objects start at PRESET. A parcel can restore this field as null.
     */
    @Column(name = "state")
    private DownloadState state = DownloadState.PRESET;
    @Column(name = "downloadUrl")
    private String downloadUrl;
    @Column(name = "fileSavePath")
    private String fileSavePath;
    @Column(name = "progress")
    private int progress;
    @Column(name = "autoResume")
    private boolean autoResume;
    @Column(name = "autoRename")
    private boolean autoRename;
    /**
     * The column name is spelled creat_time; changing that string would stop it matching rows
     * already stored under that name.
     */
    @Column(name = "creat_time")
    private long createTime;

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getFileSavePath() {
        return this.fileSavePath;
    }

    public void setFileSavePath(String fileSavePath) {
        this.fileSavePath = fileSavePath;
    }

    public boolean isAutoRename() {
        return this.autoRename;
    }

    public void setAutoRename(boolean autoRename) {
        this.autoRename = autoRename;
    }

    @Column(name = "fileSize")
    private long fileSize;
    @Column(name = "send_num")
    private int sendNum;

    public boolean isAutoResume() {
        return this.autoResume;
    }

    public void setAutoResume(boolean autoResume) {
        this.autoResume = autoResume;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public long getFileSize() {
        return this.fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public DownloadState getState() {
        return this.state;
    }

    public void setSendNum(int sendNum) {
        this.sendNum = sendNum;
    }

    @Column(name = "info")
    private String info;
    @Column(name = "msg_ask")
    private String msgAsk;
    @Column(name = "msg_answer")
    private String msgAnswer;

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMsgAsk(String msgAsk) {
        this.msgAsk = msgAsk;
    }

    public void setMsgAnswer(String msgAnswer) {
        this.msgAnswer = msgAnswer;
    }

    @Column(name = "headerName")
    private String headerName;

    public String getHeaderName() {
        return this.headerName;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    @Column(name = "shortUrl")
    private String shortUrl;
    @Column(name = "imageUrl")
    private String imageUrl;
    @Column(name = "educationClassifyName")
    private String educationClassifyName;

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getEducationClassifyName() {
        return this.educationClassifyName;
    }

    public void setEducationClassifyName(String educationClassifyName) {
        this.educationClassifyName = educationClassifyName;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    /**
     * Leaves every field at its Java default, except state, which starts at PRESET.
     */
    public CartoonDownloadInfo() {
    }

    public void setState(DownloadState state) {
        this.state = state;
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // The write order here is the parcel layout. The Parcel constructor reads in exactly this
        // order, so a new field must be added at the same position in both.
        out.writeInt(this.databaseId);
        // Writes -1 for a null state, otherwise the ordinal. Reordering the DownloadState
        // constants therefore changes what an existing parcel decodes to.
        out.writeInt(this.state == null ? -1 : this.state.ordinal());
        out.writeString(this.downloadUrl);
        out.writeString(this.fileSavePath);
        out.writeInt(this.progress);
        // Each boolean is written as one byte, 1 for true and 0 for false.
        out.writeByte(this.autoResume ? (byte) 1 : (byte) 0);
        out.writeByte(this.autoRename ? (byte) 1 : (byte) 0);
        out.writeLong(this.createTime);
        out.writeLong(this.fileSize);
        out.writeInt(this.sendNum);
        out.writeString(this.info);
        out.writeString(this.msgAsk);
        out.writeString(this.msgAnswer);
        out.writeString(this.headerName);
        out.writeString(this.shortUrl);
        out.writeString(this.imageUrl);
        out.writeString(this.educationClassifyName);
    }

    protected CartoonDownloadInfo(Parcel in) {
        this.databaseId = in.readInt();
        int tmpState = in.readInt();
        // -1 restores null. Any other value indexes values(), so an ordinal outside the enum's
        // range throws ArrayIndexOutOfBoundsException.
        this.state = tmpState == -1 ? null : DownloadState.values()[tmpState];
        this.downloadUrl = in.readString();
        this.fileSavePath = in.readString();
        this.progress = in.readInt();
        // autoRename starts true and becomes false only when its byte is 0, which matches the != 0
        // test used for autoResume. The autoResume byte is read first, matching the write order.
        boolean autoRenameValue = true;
        this.autoResume = in.readByte() != (byte) 0;
        if (in.readByte() == 0) {
            autoRenameValue = false;
        }
        this.autoRename = autoRenameValue;
        this.createTime = in.readLong();
        this.fileSize = in.readLong();
        this.sendNum = in.readInt();
        this.info = in.readString();
        this.msgAsk = in.readString();
        this.msgAnswer = in.readString();
        this.headerName = in.readString();
        this.shortUrl = in.readString();
        this.imageUrl = in.readString();
        this.educationClassifyName = in.readString();
    }

    /**
     * Static field that Parcelable requires and that Android uses to rebuild single instances and
     * arrays from a parcel.
     */
    public static final Creator<CartoonDownloadInfo> CREATOR = new Creator<CartoonDownloadInfo>() {
        public CartoonDownloadInfo createFromParcel(Parcel source) {
            return new CartoonDownloadInfo(source);
        }

        public CartoonDownloadInfo[] newArray(int size) {
            return new CartoonDownloadInfo[size];
        }
    };
}
