/*
 * Mutable bean that extends BaseRequestModel and carries one resource record;
 * ResourceRecordService takes it in its constructor and posts it through
 * ApiService.postResourceRecord. The setters check nothing, so negative or out-of-range numbers
 * are stored as given.
 */
package com.torvoza.resourceRecord;

import com.renladex.BaseRequestModel;

public class ResourceRecordRequest extends BaseRequestModel {

    /**
     * Any field never set keeps the Java default, so the int fields go out as 0, timestamp as 0L
     * and speed as 0.0f.
     */
    private int fileType;
    /**
     * The three resourceInfo fields are independent; nothing in this class ties one to another.
     */
    private int resourceInfo1;
    private int resourceInfo2;
    private int resourceInfo3;
    private int resourceType;
    private int status;
    private int systemType;
    /**
     * Its unit is not fixed here; the value is stored and returned unchanged.
     */
    private long timestamp;
    /** Playback rate of the video when the record is taken. */
    private float speed;

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getFileType() {
        return fileType;
    }

    public int getResourceInfo1() {
        return resourceInfo1;
    }

    public int getResourceInfo2() {
        return resourceInfo2;
    }

    public int getResourceInfo3() {
        return resourceInfo3;
    }

    public int getResourceType() {
        return resourceType;
    }

    public int getStatus() {
        return status;
    }

    public int getSystemType() {
        return systemType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setResourceInfo1(int resourceInfo1) {
        this.resourceInfo1 = resourceInfo1;
    }

    public void setResourceInfo2(int resourceInfo2) {
        this.resourceInfo2 = resourceInfo2;
    }

    public void setResourceInfo3(int resourceInfo3) {
        this.resourceInfo3 = resourceInfo3;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSystemType(int systemType) {
        this.systemType = systemType;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
