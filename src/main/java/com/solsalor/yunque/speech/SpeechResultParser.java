/*
 * Joins the words of a speech recognition JSON result into one string, taking the first candidate
 * of each segment.
 */
package com.solsalor.yunque.speech;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 解析Json格式的语音识别结果
 */

public class SpeechResultParser {//语句逐字识别
    public static String parseResult(String results){
        StringBuffer result = new StringBuffer();

        try {
            JSONTokener tokener=new JSONTokener(results);
            JSONObject joResult=new JSONObject(tokener);
            // Expects a ws array of segments, each with a cw candidate array; for
            // {"ws":[{"cw":[{"w":"你"}]},{"cw":[{"w":"好"}]}]} the result is 你好.
            JSONArray words=joResult.getJSONArray("ws");
            for(int i=0;i<words.length();i++){
                JSONArray items=words.getJSONObject(i).getJSONArray("cw");
                result.append(items.getJSONObject(0).getString("w"));
            }
        }catch (Exception e){
            // On malformed input the words appended before the error are still returned, and input
            // that fails at once gives an empty string.
            e.printStackTrace();
        }

        return  result.toString();
    }


}
