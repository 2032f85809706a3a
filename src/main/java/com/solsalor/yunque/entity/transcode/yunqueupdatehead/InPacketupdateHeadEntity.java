/*
 * Models the response to a header-image update. The JSON text is handed to JsonResponse. The file
 * path, original path, response code and message are kept in fields with getters and setters.
 */
package com.solsalor.yunque.entity.transcode.yunqueupdatehead;

import com.solsalor.yunque.network.response.parser.JsonResponse;

public class InPacketupdateHeadEntity extends JsonResponse<Object> {

    /**
     * filePath : filePath
     * originalPath : originalPath
     * respCode : 0
     * respMsg : my
     */

    private String filePath;
    private String originalPath;
    private int respCode;
    private String respMsg;

    /**
     * Passes jsonData straight to the superclass constructor and assigns nothing in this class
     * itself.
     */
    public InPacketupdateHeadEntity(String jsonData) {
        super(jsonData);
    }

    public String getFilePath() {
        return filePath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    /**
     * A primitive int, so the code reads 0 when it was never set, which is the same value the
     * sample in the field comment shows.
     */
    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
