/*
 * A Serializable data holder filled from server data. Every field but click is read-only, and
 * click is the only field that code can change.
 */
package com.netease.nim.uikit.api.model.action;

import java.io.Serializable;

/**
 * An input-panel function the server lists for a session: type 1 opens hrefUrl as H5, type 2
 * reports to hrefUrl (interface), any other type is a built-in feature chosen by code.
 */
public class ActionBean implements Serializable {
    private String id;
    private String name;
    private String iconUrl;
    private String hrefUrl;
    private String code;
    private int type;
    /**
     * Defaults to false until setClick is called.
     */
    private boolean click;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getHrefUrl() {
        return hrefUrl;
    }

    public String getCode() {
        return code;
    }

    public int getType() {
        return type;
    }

    /**
     * isH5 and isInterface exclude each other; a type of 0 or 3 makes both false.
     */
    public boolean isH5() {
        return type == 1;
    }

    public boolean isInterface() {
        return type == 2;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
