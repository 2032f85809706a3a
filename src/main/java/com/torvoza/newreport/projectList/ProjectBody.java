/*
 * Describes one report project: its id, name and intro, the owning organization, attachment and
 * report URLs, and an auth type. The class implements Parcelable so it can be passed between
 * Android components. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, because a Parcel stores values by position, not by name. CREATOR is the static hook
 * Android uses to rebuild instances, and the projectList dataMap holds a list of these objects.
 */
package com.torvoza.newreport.projectList;

import android.os.Parcel;
import android.os.Parcelable;

/**
 "attachmentUrl": "string",
 "authType": 0,
 "id": 0,
 "newReportUrl": "string",
 "organizationId": 0,
 "organizationName": "string",
 "projectIntro": "string",
 "projectName": "string"
 */
public class ProjectBody  implements Parcelable {
    /**
     * Android looks this static field up by name when unmarshalling; createFromParcel delegates to
     * the protected constructor, and newArray returns a typed array of the requested size whose
     * slots start out null.
     */
    public static final Creator<ProjectBody> CREATOR = new Creator<ProjectBody>() {
        @Override
        public ProjectBody createFromParcel(Parcel source) {
            return new ProjectBody(source);
        }

        @Override
        public ProjectBody[] newArray(int size) {
            return new ProjectBody[size];
        }
    };

    /**
     * Field declaration order matches the parcel order used by both writeToParcel and the
     * constructor, which keeps the two easy to check against each other.
     */
    private int id;
    private String projectName;
    private String projectIntro;
    private int organizationId;
    private String organizationName;
    private String attachmentUrl;
    private int authType;
    private String newReportUrl;

    /**
     * Reads in exactly the order writeToParcel writes: int, string, string, int, string, string,
     * int, string. Adding, removing or swapping a field on only one side would shift every later
     * read, so each value after that point would land in the wrong field.
     */
    protected ProjectBody(Parcel source) {
        id = source.readInt();
        projectName = source.readString();
        projectIntro = source.readString();
        organizationId = source.readInt();
        organizationName = source.readString();
        attachmentUrl = source.readString();
        authType = source.readInt();
        newReportUrl = source.readString();
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public int getAuthType() {
        return authType;
    }

    public int getId() {
        return id;
    }

    public String getNewReportUrl() {
        return newReportUrl;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getProjectIntro() {
        return projectIntro;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNewReportUrl(String newReportUrl) {
        this.newReportUrl = newReportUrl;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setProjectIntro(String projectIntro) {
        this.projectIntro = projectIntro;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * Prints every field in declaration order; string concatenation renders null strings as
     * "null".
     */
    @Override
    public String toString() {
        return "ProjectBody : id = " + id
                + ", projectName = " + projectName
                + ", projectIntro = " + projectIntro
                + ", organizationId = " + organizationId
                + ", organizationName = " + organizationName
                + ", attachmentUrl = " + attachmentUrl
                + ", authType = " + authType
                + ", newReportUrl = " + newReportUrl;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not consulted; strings are written with writeString, which also
     * round-trips null values back through readString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(projectName);
        dest.writeString(projectIntro);
        dest.writeInt(organizationId);
        dest.writeString(organizationName);
        dest.writeString(attachmentUrl);
        dest.writeInt(authType);
        dest.writeString(newReportUrl);
    }
}
