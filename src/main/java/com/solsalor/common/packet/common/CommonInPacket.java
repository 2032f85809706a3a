/*
 * Turns the JSON text held by InPacket into entities with Gson, either reading the whole body into
 * one class or reading the body's LIST array into a typed collection.
 */
package com.solsalor.common.packet.common;

import com.google.gson.Gson;
import com.solsalor.common.packet.InPacket;
import com.solsalor.common.utils.StringUtil;

import java.lang.reflect.Type;

import org.json.JSONObject;

/**
 * 定义是否是JSON化的接口数据
 */
public class CommonInPacket<T> extends InPacket {
    private final String ERROR_MSG = "errorMsg";
    private final String ERROR_CODE = "errorCode";
    private final String SUCESSED_CODE = "000000";

    public CommonInPacket(String responseContent) {
        super(responseContent);
    }

    /**
     * 解析实体类
     */
    public Object parseData(Class<?> clazz) throws Exception {
        return parseData(clazz, 1, null);
    }

    /**
     * @param parseType 1:单实体类解析 2:List类型的实体类解析
     * @param type      TypeToken类型
     */
    public Object parseData(Class<?> clazz, int parseType, Type type) throws Exception {
        // Empty content returns null. Content that is not a JSON object throws from the JSONObject
        // constructor before either branch runs, and any exception is printed and rethrown.
        try {
            if (!StringUtil.isEmpty(mResponseContent)) {
                JSONObject responseJson = new JSONObject(mResponseContent);
                switch (parseType) {
                    case 1:
                        return new Gson().fromJson(mResponseContent, clazz);
                    case 2:
                        // The array text is also kept in mResultData before Gson reads it with the
                        // given type; an unknown parseType falls through and returns null.
                        mResultData = responseJson.getJSONArray("LIST").toString();
                        return new Gson().fromJson(mResultData, type);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return null;
    }

    @Override
    public Object parseData() {
        return null;
    }
}
