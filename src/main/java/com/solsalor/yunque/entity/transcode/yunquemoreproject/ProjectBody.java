/*
 * Holds the id, title and url of one project and turns them into a Parcel and back, so entries can
 * be passed as Parcelable extras.
 */
package com.solsalor.yunque.entity.transcode.yunquemoreproject;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A project entry: title and the page it opens. Parcelable: the home module hands the list to MoreProjectActivity.
 */
public class ProjectBody implements Serializable, Parcelable {

    public static final Creator<ProjectBody> CREATOR = new Creator<ProjectBody>() {
        @Override
        public ProjectBody createFromParcel(Parcel in) {
            ProjectBody body = new ProjectBody();
            // Fields are read in the order writeToParcel writes them (id, title, url), so changing
            // one side without the other puts values into the wrong fields.
            body.id = in.readInt();
            body.title = in.readString();
            body.url = in.readString();
            return body;
        }

        @Override
        public ProjectBody[] newArray(int size) {
            return new ProjectBody[size];
        }
    };

    private int id;
    private String title;
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        // Zero, since no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        // A null title or url is written as null and comes back as null through readString.
        dest.writeString(title);
        dest.writeString(url);
    }
}
