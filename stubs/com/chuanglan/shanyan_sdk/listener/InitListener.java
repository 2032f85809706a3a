// Stand-in for the Chuanglan Shanyan one-key login SDK (vendor AAR, not served): init result listener.
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener extends com.chuanglan.shanyan_sdk.callback.InitCallback {
}
