/*
 * Holds one function entry as plain fields with a getter and setter each, and no logic.
 * InPacketGetGxyIconEntity uses it as the element type of its indexPageList. Ints start at 0 and
 * Strings at null on a new instance until a setter or a deserializer fills them.
 */
package com.solsalor.yunque.entity.transcode.yunquegetfunction;

public class FunctionBody {
    private String app_icon_url;
    private int id;
    private int is_show;
    private int login_flag;
    private String module_code;
    private String module_name;
    private String show_name;
    private int show_order;

    public String getApp_icon_url() {
        return app_icon_url;
    }

    public int getId() {
        return id;
    }

    public int getIs_show() {
        return is_show;
    }

    public int getLogin_flag() {
        return login_flag;
    }

    public String getModule_code() {
        return module_code;
    }

    public String getModule_name() {
        return module_name;
    }

    public String getShow_name() {
        return show_name;
    }

    public int getShow_order() {
        return show_order;
    }

    public void setApp_icon_url(String app_icon_url) {
        this.app_icon_url = app_icon_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setLogin_flag(int login_flag) {
        this.login_flag = login_flag;
    }

    public void setModule_code(String module_code) {
        this.module_code = module_code;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    public void setShow_order(int show_order) {
        this.show_order = show_order;
    }
}
