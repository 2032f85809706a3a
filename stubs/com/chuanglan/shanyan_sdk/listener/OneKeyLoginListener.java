// Stand-in for the Chuanglan Shanyan one-key login SDK (vendor AAR, not served): one-key login (token) listener.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener extends com.chuanglan.shanyan_sdk.callback.OneKeyLoginCallback {
}
