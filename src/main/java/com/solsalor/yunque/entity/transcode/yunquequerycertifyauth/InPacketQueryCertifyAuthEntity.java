/*
 * Holds the reply to the certification query: a response code and message, several status values,
 * times and codes, and a nested UserInfoBody with the profile fields. The JSON text goes to the
 * JsonResponse superclass. In this class each field changes only through its setter, so ints and
 * longs read 0, and strings and userInfo read null, until set.
 */
package com.solsalor.yunque.entity.transcode.yunquequerycertifyauth;

import com.solsalor.yunque.network.response.parser.JsonResponse;

public class InPacketQueryCertifyAuthEntity extends JsonResponse<Object> {
    private String respMsg;
    private int respCode;
    /**
     * Held as a long, like modifyTime, while rest_time below is a String; this class converts none
     * of them.
     */
    private long expire_time;
    private int certifyDoc;
    private String rest_time;
    private String roleCode;
    private String comment;
    /**
     * status, auth and certifyDoc are plain ints with no range check, and this class gives their
     * values no meaning.
     */
    private int status;
    private int auth;
    private int baseTestFlag;
    private long modifyTime;
    private String invite_code;
    /**
     * Nested profile object. getUserInfo returns null until setUserInfo is called, so callers must
     * check it before reading its fields.
     */
    private UserInfoBody userInfo;

    public InPacketQueryCertifyAuthEntity(String jsonString) {
        super(jsonString);
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public int getRespCode() {
        return respCode;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public long getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(long expire_time) {
        this.expire_time = expire_time;
    }

    public int getCertifyDoc() {
        return certifyDoc;
    }

    public void setCertifyDoc(int certifyDoc) {
        this.certifyDoc = certifyDoc;
    }

    public String getRest_time() {
        return rest_time;
    }

    public void setRest_time(String rest_time) {
        this.rest_time = rest_time;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public int getBaseTestFlag() {
        return baseTestFlag;
    }

    public void setBaseTestFlag(int baseTestFlag) {
        this.baseTestFlag = baseTestFlag;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    /**
     * Returns the stored object itself, so changes made through it are seen here.
     */
    public UserInfoBody getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBody userInfo) {
        this.userInfo = userInfo;
    }
}
