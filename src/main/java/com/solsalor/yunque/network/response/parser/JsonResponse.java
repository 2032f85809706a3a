/*
 * Parses the stored response text with Gson, either as a whole into one class or by pulling out
 * its LIST array and reading that as a given generic type. Callers use the three-argument
 * parseData or its single-model shortcut, and the no-argument override returns null. Failures are
 * printed and then rethrown to the caller.
 */
package com.solsalor.yunque.network.response.parser;

import com.google.gson.Gson;
import com.solsalor.yunque.network.response.ResponseBase;
import com.solsalor.yunque.utils.common.StringUtil;

import java.lang.reflect.Type;

import org.json.JSONObject;

public class JsonResponse<T> extends ResponseBase {

    /**
     * 共有返回KEY
     */
    private final String ERROR_MSG = "errorMsg";
    private final String ERROR_CODE = "errorCode";
    private final String SUCESSED_CODE = "000000";

    /**
     * 构造方法
     *
     * @param paramJSONObject String
     */
    public JsonResponse(String paramJSONObject) {
        super(paramJSONObject);
    }

    @Override
    public Object parseData() {
        return null;
    }

    public Object parseData(Class<?> resultClassType) throws Exception {
        return parseData(resultClassType, RETURN_SINGLE_MODEL, null);
    }

    /**
     * 按 returnModel 解析响应：单个对象解析整个内容，列表解析 LIST 数组
     *
     * @param resultClassType Class<?>
     * @return Object
     * @throws Exception
     */
    public Object parseData(Class<?> resultClassType, int returnModel, Type type)
            throws Exception {
        try {

            if (!StringUtil.isEmpty(mResponseContent)) {
                // Parsed before the mode is checked, so text that is not a JSON object throws here
                // even on the single-model path.
                JSONObject jobj = new JSONObject(mResponseContent);
                switch (returnModel) {
                    case RETURN_SINGLE_MODEL:
                        return new Gson().fromJson(mResponseContent, resultClassType);
                    case RETURN_LIST_MODEL:
                        // Keeps the array text in mResultData; a missing LIST key throws a
                        // JSONException.
                        mResultData = jobj.getJSONArray("LIST").toString();
                        return new Gson().fromJson(mResultData, type);
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        // Reached when isEmpty reports the content empty or returnModel matches neither case.
        return null;
    }
}
