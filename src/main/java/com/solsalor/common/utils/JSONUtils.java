/*
 * Converts key/value data to and from JSON. One method reads a value out of a fastjson array of
 * objects with "key" and "value" fields; the other writes an ArrayMap as an org.json object
 * string.
 */
package com.solsalor.common.utils;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSONArray;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtils {
    public static String getValueByKey(String key, JSONArray jsonArray) {
        String val = "";
        try {
            // The loop does not stop at a match, so when a key repeats, the last value wins. Any
            // exception (null array, null key, non-object element) is swallowed, and the method
            // returns what it found so far, or "".
            for (int i = 0; i < jsonArray.size(); i++) {
                if (key.equals(jsonArray.getJSONObject(i).getString("key"))) {
                    val = jsonArray.getJSONObject(i).getString("value");

                }
            }
        } catch (Exception e) {

        }
        return val;
    }

    public static String mapToJSON(ArrayMap<String, Object> map) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            String key = entry.getKey();
            Object val = entry.getValue();

            // Any JSONException from put, such as one for a non-finite double, propagates to the
            // caller.
            jsonObject.put(key, val);
        }
        return jsonObject.toString();
    }
}
