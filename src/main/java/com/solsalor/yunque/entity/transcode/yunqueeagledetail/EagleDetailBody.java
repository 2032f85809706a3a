/*
 * Data holder for one item with an id, name, start and end times and a cover URL, made Parcelable
 * so Android can pass it between components. writeToParcel and the Parcel constructor must handle
 * the fields in the same order, and CREATOR is the entry point the platform uses to rebuild
 * instances.
 */
package com.solsalor.yunque.entity.transcode.yunqueeagledetail;

import android.os.Parcel;
import android.os.Parcelable;

public class EagleDetailBody implements Parcelable {

    private int id;
    private String name;
    /**
     * Held as a long; this class states no unit and does no conversion.
     */
    private long start_time;
    private long end_time;
    private String cover_url;

    /**
     * Lets code create an empty instance and fill it through setters, alongside the Parcel
     * constructor used by CREATOR.
     */
    public EagleDetailBody() {

    }

    public String getCover_url() {
        return cover_url;
    }

    public long getEnd_time() {
        return end_time;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }


    @Override
    public int describeContents() {
        // Zero tells the platform the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes int, string, long, long, string in that order; the Parcel constructor reads in
        // exactly this order, so adding or moving a field means changing both, or values land in
        // the wrong fields.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeLong(this.start_time);
        dest.writeLong(this.end_time);
        dest.writeString(this.cover_url);
    }

    /**
     * Protected rather than public; CREATOR calls it to read the fields back in the order
     * writeToParcel wrote them.
     */
    protected EagleDetailBody(Parcel in) {

        this.id = in.readInt();
        this.name = in.readString();
        this.start_time = in.readLong();
        this.end_time = in.readLong();
        this.cover_url = in.readString();
    }

    public static final Parcelable.Creator<EagleDetailBody> CREATOR = new Parcelable.Creator<EagleDetailBody>() {
        @Override
        public EagleDetailBody createFromParcel(Parcel source) {
            return new EagleDetailBody(source);
        }

        @Override
        public EagleDetailBody[] newArray(int size) {
            // Returns an array of the requested size whose slots all start as null.
            return new EagleDetailBody[size];
        }
    };
}
