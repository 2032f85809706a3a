package com.renladex;

/**
 * Only onResponse must be implemented; the other callbacks do nothing by default.
 */
public abstract  class HttpCallBack<T> {

    /**
     * 请求成功回调
     * @param response
     */
    public abstract void onResponse(T response);

    /**
     * 缓存数据回调
     * @param json
     */
    public void onCache(String json){

    }

    /**
     * 请求失败，网络或解析异常
     * @param throwable
     */
    public  void onFailure(Throwable throwable){

    }

    /**
     * 请求返回错误码
     * @param throwable
     */
    public void onError(Throwable throwable){

    }
}
