/*
 * Weex module that opens a content-input page from a JSON request and reports back to script when
 * that page ends with one specific result. analysisInput stores the callback and starts the page
 * with request code 3, and onActivityResult later answers through that stored callback.
 */
package com.solsalor.yunque.weex;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalysisEventModule extends WXModule {
    private static final String TAG = "AnalysisEventModule";
    /**
     * Only the latest callback is kept; a second analysisInput call replaces the first.
     */
    private JSCallback mCallback;
    @JSMethod(uiThread = true)
    public void analysisInput(String content, JSCallback callback){
        mCallback = callback;
        try {
            // Needs title, submitUrl and fetchUrl keys; a missing key or bad JSON throws
            // JSONException, which is printed and skips navigation even though the callback is
            // already stored.
            JSONObject object = new JSONObject(content);
            // The Weex context must be an Activity for the cast; request code 3 is the value
            // onActivityResult matches.
            ARouter.getInstance().build("/question/input_content").withString("title",object.getString("title")).withString("path",object.getString("submitUrl")).withString("detail_path",object.getString("fetchUrl")).navigation((Activity) mWXSDKInstance.getContext(), 3);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 3 with result code 503 reports success; invokeAndKeepAlive leaves the
        // callback usable for later results.
        if(requestCode == 3 && resultCode == 503 && mCallback != null ){
            Map m = new HashMap();
            m.put("success",true);
            mCallback.invokeAndKeepAlive(m);
        }
    }
}
