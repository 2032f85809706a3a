package com.solsalor.base.ui;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;

/**
 * 所有代理fragmemnt需要都要继承此Fragment
 */
public abstract class BaseProxyFragment extends Fragment {

    /**
     * May be null until setWebCallBack is called, so subclasses should check it before calling.
     */
    public CallBack mWebCallBack;


    public void setWebCallBack(CallBack webCallBack) {
        mWebCallBack = webCallBack;
    }

    /**
     * 处理webview向原生端调用的方法
     * @param method 指明处理方法
     * @param stringResult 返回数据（字符串格式）
     * @param jsonObjectResult 返回参数（JOSN格式）
     * @return true 内部处理
     * 其他 上传给WebView处理
     */
    public abstract boolean handleMessage(String method, String stringResult, JSONObject jsonObjectResult);

    /**
     * 交給 WebFragment 去處理，WebFragment 回調回 Web 項目裏
     */
    public interface CallBack {

        /**
         * 交給 WebFragment 去處理，WebFragment 回調回 Web 項目裏
         * @param method
         * @param stringResult
         * @param jsonObjectResult
         */
        void onWebViewCallBack(String method, String stringResult, JSONObject jsonObjectResult);

    }
}
