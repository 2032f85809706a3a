/*
 * Holds connection details read from a ProtoMessage. parse copies five tagged fields into a fresh
 * instance, while status and version stay at zero until their setters assign them.
 */
package com.netease.nimlib.support;

import com.netease.nimlib.support.protocol.model.ProtoMessage;

public final class ConnectionInfo {

    private int status;
    private String primaryKey;
    private String secondaryKey;
    private String protocol;
    private int port;
    private String region;
    private int version;

    public final int getStatus() {
        return status;
    }

    public final String getPrimaryKey() {
        return primaryKey;
    }

    public final int getVersion() {
        return version;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setVersion(int version) {
        this.version = version;
    }

    /**
     * Each value is looked up by its integer tag in the message. parse never touches status or
     * version, so callers set those afterwards.
     */
    public static ConnectionInfo parse(ProtoMessage s) {
        ConnectionInfo info = new ConnectionInfo();
        info.primaryKey = s.getString(17);
        info.secondaryKey = s.getString(103);
        info.port = s.getInt(104);
        info.protocol = s.getString(102);
        info.region = s.getString(106);
        return info;
    }
}
