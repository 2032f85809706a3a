/*
 * Builds the outgoing packet string from the parameters held by OutPacket. It sends either the
 * whole parameter map as JSON or the single entity stored under MODEL_KEY, and prefixes either one
 * with the header string when a header is set.
 */
package com.solsalor.common.packet.common;

import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.solsalor.common.packet.HeadPacket;
import com.solsalor.common.packet.OutPacket;
import com.solsalor.common.utils.JSONUtils;

import org.json.JSONException;

public class CommonOutPacket<T> extends OutPacket {

    /**
     * Callers put the entity to send under this key before calling buildOutPacketDataFromEntity.
     */
    public static String MODEL_KEY = "ModelKey";
    public CommonOutPacket(ArrayMap<String, Object> taskParams) {
        super(taskParams);
    }

    public CommonOutPacket(HeadPacket headParam, ArrayMap<String, Object> taskParams) {
        super(headParam, taskParams);
    }

    public CommonOutPacket(int method, long requestTime, ArrayMap<String, Object> taskParams) {
        super(method, requestTime, taskParams);
    }

    public CommonOutPacket(int method, long requestTime, HeadPacket header, ArrayMap<String, Object> taskParams) {
        super(method, requestTime, header, taskParams);
    }

    @Override
    public String buildOutPacketData() {
        try {
            // The header text is joined straight onto the JSON with no separator; a JSONException
            // makes the result null.
            if (headPacket != null) {
                return headPacket.headToString()
                        + JSONUtils.mapToJSON(taskParam);
            } else {
                return JSONUtils.mapToJSON(taskParam);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String buildOutPacketDataFromEntity() {
        try {
            Gson gson = new Gson();
            // Only the entry under MODEL_KEY is sent, and other parameters are dropped; with no
            // such entry Gson writes the text null.
            Object data = taskParam.get(MODEL_KEY);
            String jsonStr = gson.toJson(data);
            if (headPacket != null) {
                return headPacket.headToString()
                        + jsonStr;
            } else {
                return jsonStr;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
