/*
 * Response type for the course list: the raw JSON string goes to the JsonResponse superclass, and
 * a code, a message and a dataMap payload are kept in fields set through setters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetalllession;

import com.solsalor.yunque.network.response.parser.JsonResponse;

public class InPacketgetAllLessionEntity extends JsonResponse<Object> {


    /**
     * Unlike the int respCode of the other responses here, this code is a String, so checks
     * against it need string equality rather than ==.
     */
    private String code;
    private dataMap data;
    private String message;

    public InPacketgetAllLessionEntity(String jsonString) {
        super(jsonString);
    }

    public String getCode() {
        return code;
    }

    public dataMap getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(dataMap data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
