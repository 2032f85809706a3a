/*
 * Holds a string code, a message and a list of ShoucangBody items, extending JsonResponse with the
 * raw result string.
 */
package com.solsalor.yunque.entity.transcode.yunquegetshoucang;

import com.solsalor.yunque.network.response.parser.JsonResponse;

import java.util.List;

public class InPacketgetShouCangEntity extends JsonResponse<Object> {
    private String code;
    /**
     * Starts null and stays null until setData runs, so callers should check it before iterating.
     */
    private List<ShoucangBody> data;
    private String message;

    public InPacketgetShouCangEntity(String result) {
        super(result);
    }

    public String getCode() {
        return code;
    }

    public List<ShoucangBody> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }


    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<ShoucangBody> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
