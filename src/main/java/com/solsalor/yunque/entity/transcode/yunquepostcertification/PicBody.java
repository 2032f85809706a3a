/*
 * Mutable holder for one picture item: two path strings, a name and a type, an int progress and
 * two booleans, with no logic beyond get and set.
 */
package com.solsalor.yunque.entity.transcode.yunquepostcertification;

public class PicBody {
    private String name;
    private String path;
    private String ppath;
    /**
     * The getter is isServer and the setter is setServer, so under JavaBeans naming the property
     * is "server".
     */
    private boolean isServer;
    private boolean load;
    /**
     * Any int is accepted; no range such as 0 to 100 is enforced.
     */
    private int progress;
    private String type;


    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getPpath() {
        return ppath;
    }

    public int getProgress() {
        return progress;
    }

    public String getType() {
        return type;
    }

    public boolean isLoad() {
        return load;
    }

    public boolean isServer() {
        return isServer;
    }

    public void setLoad(boolean load) {
        this.load = load;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPpath(String ppath) {
        this.ppath = ppath;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setServer(boolean server) {
        isServer = server;
    }

    public void setType(String type) {
        this.type = type;
    }
}
