/*
 * Models a selectable list item with an id, name, read flag and checked state that can be passed
 * between Android components through Parcelable. It also overrides BaseAddressBody's getIiiid and
 * getNnnname to return that same id and name, so code working with the base type sees these
 * values.
 */
package com.solsalor.yunque.entity.transcode.yunquefivetitle;

import android.os.Parcel;
import android.os.Parcelable;

import com.solsalor.yunque.entity.transcode.BaseAddressBody;

public class fiveTitle extends BaseAddressBody implements Parcelable {

    private int id;
    private String name;
    private String readFlag;

    private boolean checked;

    public fiveTitle(){
    }

    public int getId() {
        return id;
    }

    @Override
    public long getIiiid() {
        // Widens the int id to long; an id of 42 comes back as 42L.
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getNnnname() {
        return name;
    }

    public String getReadFlag() {
        return readFlag;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order id, name, readFlag, checked must match the read order in the Parcel
     * constructor exactly; changing one side alone would shift every later value. checked goes out
     * as byte 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.readFlag);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    protected fiveTitle(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.readFlag = in.readString();
        // Any nonzero byte reads back as true, so the 1 written for a checked item restores true.
        this.checked = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild single fiveTitle instances and arrays
     * from a Parcel.
     */
    public static final Creator<fiveTitle> CREATOR = new Creator<fiveTitle>() {
        @Override
        public fiveTitle createFromParcel(Parcel source) {
            return new fiveTitle(source);
        }

        @Override
        public fiveTitle[] newArray(int size) {
            return new fiveTitle[size];
        }
    };
}
