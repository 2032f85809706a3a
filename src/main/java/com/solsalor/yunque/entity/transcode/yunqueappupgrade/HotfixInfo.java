// Own class missing from the first commit, written from its caller InPacketappUpgradeEntity: one entry of
// versionHotUpdateModels in the PICAAppVersionServiceImpl/initVersionApp answer (fields as its sample JSON names them).
package com.solsalor.yunque.entity.transcode.yunqueappupgrade;

/**
 * One hotfix entry of seven values with matching getters and setters. No field is checked, so the
 * ints stay 0 and the Strings stay null until set.
 */
public class HotfixInfo {
    private int id;
    private int menu_num;
    private int version_no;
    private String version_name;
    /**
     * The address and the file name are held apart, and nothing here derives one from the other.
     */
    private String zip_url;
    private String file_name;
    private String content;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getMenu_num() { return menu_num; }
    public void setMenu_num(int menu_num) { this.menu_num = menu_num; }
    /**
     * version_no is numeric while version_name is text, so any ordering of versions can only come
     * from version_no.
     */
    public int getVersion_no() { return version_no; }
    public void setVersion_no(int version_no) { this.version_no = version_no; }
    public String getVersion_name() { return version_name; }
    public void setVersion_name(String version_name) { this.version_name = version_name; }
    public String getZip_url() { return zip_url; }
    public void setZip_url(String zip_url) { this.zip_url = zip_url; }
    public String getFile_name() { return file_name; }
    public void setFile_name(String file_name) { this.file_name = file_name; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
