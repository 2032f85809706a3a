/*
 * Declares an abstract Fragment whose concrete subclasses must each implement action handling.
 */
package com.solsalor.yunque.activitys.resident;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;

/**
 * 代理容器Fragment
 */
public abstract class BaseProxyFragment extends Fragment {

    /**
     * Key, hashcode and JSON payload arrive together; each subclass returns its own boolean
     * result.
     */
    public abstract boolean handleAction(String key, String hashcode, JSONObject checkObject);

}
