/*
 * Response entity that carries an error code, error message and session id for incoming packets,
 * along with success flags. The RESPCODE and RESPMSG accessors read and write errorCode and
 * errorMsg, so a code passed to the two-argument constructor comes back from getRESPCODE.
 */
package com.solsalor.common.packet.common;

public class BaseInPacketEntity extends BaseEntity {
    public static final String VERSION_KEY = "VERSION";
    public static final String REPOSITORY_KEY = "REPOSITORY";
    private static final long serialVersionUID = -7528597445264493968L;
    protected String RESPCODE;
    protected String RESPMSG;
    protected String sessionId;// 会话ID
    protected String errorCode;
    protected String errorMsg;
    /**
     * Public and true from creation; no shown method changes it, unlike isReturnSuccess, which
     * starts false.
     */
    public boolean hasSuccessed = true;
    private boolean isReturnSuccess;//返回码是否成功

    public BaseInPacketEntity(String code, String message) {
        this.errorCode = code;
        this.errorMsg = message;
    }

    public BaseInPacketEntity() {

    }

    public String getRESPCODE() {
        return errorCode;
    }

    public String getRESPMSG() {
        return errorMsg;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isReturnSuccess() {
        return isReturnSuccess;
    }

    public void setRESPCODE(String rESPCODE) {
        this.errorCode = rESPCODE;
    }

    public void setRESPMSG(String rESPMSG) {
        this.errorMsg = rESPMSG;
    }

    public void setReturnSuccess(boolean isReturnSuccess) {
        this.isReturnSuccess = isReturnSuccess;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
